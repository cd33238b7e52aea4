/*
 * Shows a toast through the details fragment only when the add-to-cart result equals true; false,
 * null and other values show nothing.
 */
package com.solvevio.buytoinvestment.presentation.ui.furniture.details

import utils.ToastUtils

class CartAddedToastListener(private val fragment: FurnitureDetailsFragment) : (Any?) -> Unit {
    override fun invoke(isAdded: Any?) {
        if (isAdded == true) {
            ToastUtils.showToast(fragment.requireContext(), "Your item added successfully to your cart")
        }
    }
}
