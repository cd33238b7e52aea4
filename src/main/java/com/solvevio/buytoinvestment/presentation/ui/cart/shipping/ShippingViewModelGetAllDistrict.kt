/*
 * Runs the view model's district use case and returns its result.
 */
package com.solvevio.buytoinvestment.presentation.ui.cart.shipping

import shipping.ShippingViewModel

suspend fun getAllDistrict(viewModel: ShippingViewModel) =
    viewModel.getAllDistrictUseCase.invoke()
