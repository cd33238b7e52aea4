package holders

import repository.CartRepository

/**
 * Holds a CartRepository for writing.
 */
class WriterHolder(
    val delegate: CartRepository
)
