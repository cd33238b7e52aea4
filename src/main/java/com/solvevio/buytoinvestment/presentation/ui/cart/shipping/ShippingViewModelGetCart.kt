/*
 * Loads the cart into viewModel.cartItems; on any exception, logs it and leaves cartItems
 * unchanged.
 */
package com.solvevio.buytoinvestment.presentation.ui.cart.shipping

import timber.log.Timber
import shipping.ShippingViewModel

suspend fun getCart(viewModel: ShippingViewModel) {
    try {
        viewModel.cartItems.value = viewModel.cartRepository.delegate.getCart()
    } catch (e: Exception) {
        Timber.e(e)
    }
}
