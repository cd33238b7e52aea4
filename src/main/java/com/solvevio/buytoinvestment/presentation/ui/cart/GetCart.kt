/*
 * Loads the whole cart from storage and publishes it through cartLiveData, reporting any failure
 * instead of crashing.
 */
package com.solvevio.buytoinvestment.presentation.ui.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.ErrorReporter

/**
 * Obtener todo el carrito de compras
 */
fun CartViewModel.getCart() {
    viewModelScope.launch {
        try {
            // viewModelScope runs on the main thread, which allows setting LiveData.value
            // directly.
            cartLiveData.value = cartReader.delegate.getCart()
        } catch (e: Exception) {
            ErrorReporter.reportException(e)
        }
    }
}
