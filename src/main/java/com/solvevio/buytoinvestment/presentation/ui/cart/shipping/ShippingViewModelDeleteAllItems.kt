package com.solvevio.buytoinvestment.presentation.ui.cart.shipping

import shipping.ShippingViewModel

suspend fun deleteAllItems(viewModel: ShippingViewModel) {
    try {
        viewModel.addressSource.service.deleteAll()
    } catch (e: Exception) {
        y8.a_2.a.a(e)
    }
}
