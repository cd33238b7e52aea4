package com.solvevio.buytoinvestment.presentation.ui.cart.shipping

import shipping.ShippingViewModel

suspend fun getCart(viewModel: ShippingViewModel) {
    try {
        viewModel.cartItems.value = viewModel.cartRepository.delegate.getCart()
    } catch (e: Exception) {
        y8.a_2.a.a(e)
    }
}
