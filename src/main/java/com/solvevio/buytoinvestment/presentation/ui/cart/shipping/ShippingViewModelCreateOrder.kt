/*
 * Sends an order's recipient, address, shipping and cart details to the service behind the view
 * model's cart source, and returns whatever that call returns.
 */
package com.solvevio.buytoinvestment.presentation.ui.cart.shipping

import shipping.ShippingViewModel

/**
 * All thirteen arguments go through unchanged, in the order they are declared.
 */
suspend fun createOrder(
    viewModel: ShippingViewModel,
    recipient: String,
    phone: String,
    address: String,
    postalCode: String,
    city: String,
    district: String,
    email: String,
    note: String,
    shippingMethod: String,
    shippingPrice: Int,
    districtId: Int,
    cartIds: List<Int>,
    cartQuantities: List<Int>
) = viewModel.cartSource.service.createOrder(
    recipient, phone, address, postalCode, city, district, email, note,
    shippingMethod, shippingPrice, districtId, cartIds, cartQuantities
)
