package com.solvevio.buytoinvestment.presentation.ui.main.home.rent

import com.solvevio.buytoinvestment.base.requestLiveData

/**
 * Each call starts a fresh request for that page number.
 */
fun RentPropertiesViewModel.getAllRentProperties(page : Int) = requestLiveData {
    repository.api.getAllRentUnits(page)
}
