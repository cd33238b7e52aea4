/*
 * Removes one cart entry from storage in the view model's coroutine scope, then reloads the cart
 * so observers see the shorter list.
 */
package com.solvevio.buytoinvestment.presentation.ui.cart

import androidx.lifecycle.viewModelScope
import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import kotlinx.coroutines.launch
import logging.ErrorReporter

/**
 * Eliminar producto del carrito de compras
 */
fun CartViewModel.deleteCartItem(cartItem: CartEntity) {
    viewModelScope.launch {
        try {
            cartDeleter.delegate.deleteCartItem(cartItem)

            try {
                // The reload has its own try, so a reload error is reported separately and does
                // not undo or hide the completed deletion.
                getCart()
            } catch (e: Exception) {
                ErrorReporter.reportException(e)
            }
        } catch (e: Exception) {
            ErrorReporter.reportException(e)
        }
    }
}
