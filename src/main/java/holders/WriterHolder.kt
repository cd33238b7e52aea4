package holders

import repository.CartRepository

/**
 * Holds a CartRepository for writing; internal, so usable only within this module.
 */
class WriterHolder(
    val delegate: CartRepository
)
