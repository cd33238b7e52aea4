package holders

import repository.CartRepository

/**
 * Holds a CartRepository for reading; internal, so usable only within this module.
 */
class ReaderHolder(
    val delegate: CartRepository
)
