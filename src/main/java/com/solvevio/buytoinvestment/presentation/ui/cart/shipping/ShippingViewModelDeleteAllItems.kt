/*
 * Clears the cart through the repository delegate, logging and swallowing any exception.
 */
package com.solvevio.buytoinvestment.presentation.ui.cart.shipping

import timber.log.Timber
import shipping.ShippingViewModel

suspend fun deleteAllItems(viewModel: ShippingViewModel) {
    try {
        viewModel.cartRepository.delegate.deleteAllItems()
    } catch (e: Exception) {
        Timber.e(e)
    }
}
