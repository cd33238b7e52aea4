package com.solvevio.buytoinvestment.presentation.ui.menu.unit

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.domain.usecases.cart.shipping.GetAllDistrictUseCase
import com.solvevio.buytoinvestment.domain.usecases.home.filter.GetAllPropertyTypesUseCase
import com.solvevio.buytoinvestment.domain.usecases.menu.unit.GetCompoundsByDistrictIDUseCase
import data.remote.api.UnitApi

class AddUnitViewModel(
    val getCompoundsByDistrictIDUseCase: GetCompoundsByDistrictIDUseCase,
    val getAllPropertyTypesUseCase: GetAllPropertyTypesUseCase,
    val getAllDistrictUseCase: GetAllDistrictUseCase,
    val unitApi: UnitApi,
    application: Application
) : BaseViewModel(application)
