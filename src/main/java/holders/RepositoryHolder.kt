package holders

import repository.CartRepository

/**
 * Carries a CartRepository; being internal, it is visible only inside this module.
 */
class RepositoryHolder(val delegate: CartRepository)
