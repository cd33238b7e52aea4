package holders

import repository.CartRepository

/**
 * Carries a CartRepository.
 */
class RepositoryHolder(val delegate: CartRepository)
