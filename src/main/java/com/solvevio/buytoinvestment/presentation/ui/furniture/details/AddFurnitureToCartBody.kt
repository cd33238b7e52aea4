package com.solvevio.buytoinvestment.presentation.ui.furniture.details

import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import timber.log.Timber

/**
 * isAddedToCart becomes true only if the insert returns without throwing; failures are logged, not
 * rethrown.
 */
suspend fun FurnitureDetailsViewModel.addFurnitureToCartBody(cartEntity: CartEntity) {
    try {
        repositoryHolder.delegate.addFurnitureToCart(cartEntity)
        addedToCart.value = true
    } catch (e: Exception) {
        Timber.e(e)
    }
    // The flag is cleared again after every attempt, successful or not
    addedToCart.value = false
}
