/*
 * Declares the suspend operations on locally stored CartEntity rows: insert one, read all, update
 * one, delete one, and clear them all.
 */
package repository

import com.solvevio.buytoinvestment.data.database.entities.CartEntity

/** The local cart. */
interface CartRepository {
    suspend fun addFurnitureToCart(entity: CartEntity)
    suspend fun getCart(): List<CartEntity>
    suspend fun updateCartItem(entity: CartEntity)
    suspend fun deleteCartItem(entity: CartEntity)
    suspend fun deleteAllItems()
}
