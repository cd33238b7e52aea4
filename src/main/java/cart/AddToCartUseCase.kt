/*
 * Lets callers invoke the use case like a function to add an item to the cart.
 */
package cart

import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import repository.CartRepository

/** Adds a furniture item to the local cart. */
class AddToCartUseCase(private val repository: CartRepository) {
    suspend operator fun invoke(cartEntity: CartEntity) = repository.addFurnitureToCart(cartEntity)
}
