package com.solvevio.buytoinvestment.presentation.ui.cart.shipping

import shipping.ShippingViewModel

suspend fun createOrder(
    viewModel: ShippingViewModel,
    fullName: String,
    phone: String,
    address: String,
    province: String,
    district: String,
    ward: String,
    note: String,
    couponCode: String,
    shippingId: Int,
    cartItemIds: List<Int>,
    selectedItemIds: List<Int>
) = viewModel.cartSource.service.createOrder(
    fullName, phone, address, province, district, ward, note,
    couponCode, shippingId, cartItemIds, selectedItemIds
)
