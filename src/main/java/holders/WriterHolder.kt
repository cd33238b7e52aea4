package holders

import repository.CartRepository

/**
 * Holds a CartRepository for writing; internal, so usable only within this module.
 */
internal class WriterHolder(
    val delegate: CartRepository
)
