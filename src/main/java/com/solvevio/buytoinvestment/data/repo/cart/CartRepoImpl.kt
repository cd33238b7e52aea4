/*
 * Implements CartRepository by passing each cart operation to the injected CartActions on
 * Dispatchers.IO, so callers may call these suspend functions from the main thread; each suspends
 * until its DAO call returns.
 */
package com.solvevio.buytoinvestment.data.repo.cart

import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import cart.CartActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import repository.CartRepository

class CartRepoImpl(private val cartDao: CartActions) :
    CartRepository {

    override suspend fun addFurnitureToCart(entity: CartEntity) {
        // coroutineScope adds no concurrency; withContext alone moves the DAO call off the
        // caller's thread, and any DAO exception reaches the caller.
        coroutineScope {
            withContext(Dispatchers.IO) {
                cartDao.add(entity)
            }
        }
    }

    override suspend fun getCart(): List<CartEntity> {
        return withContext(Dispatchers.IO) {cartDao.getItems()}
    }
    override suspend fun updateCartItem(entity: CartEntity) {
        coroutineScope {
            withContext(Dispatchers.IO) {
                cartDao.update(entity)
            }
        }
    }

    override suspend fun deleteCartItem(entity: CartEntity) {
        coroutineScope {
            withContext(Dispatchers.IO) {
                cartDao.remove(entity)
            }
        }
    }

    override suspend fun deleteAllItems() {
        coroutineScope {
            withContext(Dispatchers.IO) {
                cartDao.clear()
            }
        }
    }
}
