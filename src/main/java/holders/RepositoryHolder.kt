package holders

import repository.CartRepository

/**
 * Carries a CartRepository; being internal, it is visible only inside this module.
 */
internal class RepositoryHolder(val delegate: CartRepository)
