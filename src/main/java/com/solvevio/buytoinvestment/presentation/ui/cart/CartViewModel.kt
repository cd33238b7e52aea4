package com.solvevio.buytoinvestment.presentation.ui.cart

import android.app.Application
import cart.CartHolder
import com.solvevio.buytoinvestment.base.BaseViewModel
import holders.ReaderHolder
import holders.WriterHolder

class CartViewModel(
    val cartReader: ReaderHolder,
    val cartDeleter: CartHolder,
    val cartUpdater: WriterHolder,
    application: Application
) : BaseViewModel(application)
