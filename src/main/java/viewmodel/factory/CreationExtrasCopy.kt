package viewmodel.factory

/**
 * Copies the given extras' entries once at construction; with no argument it starts empty.
 */
class CreationExtrasCopy(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    init {
        extras.putAll(initialExtras.extras)
    }
}
