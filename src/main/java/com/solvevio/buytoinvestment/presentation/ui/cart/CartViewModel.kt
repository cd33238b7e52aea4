/*
 * Holds the cart's item list for the cart screen. cartLiveData is the writable source, and
 * cartItems is the same object exposed read-only, so observers see whatever is posted to
 * cartLiveData.
 */
package com.solvevio.buytoinvestment.presentation.ui.cart

import android.app.Application
import cart.CartHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import holders.ReaderHolder
import holders.WriterHolder

class CartViewModel(
    val cartReader: ReaderHolder,
    val cartDeleter: CartHolder,
    val cartUpdater: WriterHolder,
    application: Application
) : BaseViewModel(application) {
    val cartLiveData = MutableLiveData<List<CartEntity>>()
    val cartItems: LiveData<List<CartEntity>> = cartLiveData
}
