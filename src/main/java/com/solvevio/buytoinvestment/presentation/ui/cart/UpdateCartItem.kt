/*
 * Writes a changed cart entry back to storage in the view model's coroutine scope and reports any
 * error.
 */
package com.solvevio.buytoinvestment.presentation.ui.cart

import androidx.lifecycle.viewModelScope
import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import kotlinx.coroutines.launch
import logging.ErrorReporter

/**
 * Actualizar el elemento del carrito de compras
 */
fun CartViewModel.updateCartItem(cartItem: CartEntity) {
    viewModelScope.launch {
        try {
            // Unlike deletion, no getCart call follows here, so cartLiveData is not reloaded after
            // the update.
            cartUpdater.delegate.updateCartItem(cartItem)
        } catch (e: Exception) {
            ErrorReporter.reportException(e)
        }
    }
}
