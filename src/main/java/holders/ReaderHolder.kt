package holders

import repository.CartRepository

/**
 * Holds a CartRepository for reading.
 */
class ReaderHolder(
    val delegate: CartRepository
)
