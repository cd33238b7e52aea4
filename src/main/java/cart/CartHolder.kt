package cart

import repository.CartRepository

/** Hands the cart repository to the cart screen for deleting items. */
class CartHolder(val delegate: CartRepository)
