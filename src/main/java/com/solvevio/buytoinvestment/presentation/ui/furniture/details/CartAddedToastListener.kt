package com.solvevio.buytoinvestment.presentation.ui.furniture.details

import app.ui.toast.ToastUtils

class CartAddedToastListener(private val fragment: FurnitureDetailsFragment) : (Any?) -> Unit {
    override fun invoke(isAdded: Any?) {
        // Only a Boolean true shows the toast; null, false or any other value does nothing.
        if (isAdded == true) {
            ToastUtils.showToast(fragment.c0(), "Your item added successfully to your cart")
        }
    }
}
