/*
 * Gives the rent list screen a view model backed by the repository and an extension that fetches
 * one page of rent units.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.rent

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.base.requestLiveData
import propertydata.RentRepository

/** The rent list screen's view model. */
class RentPropertiesViewModel(val repository: RentRepository, application: Application) : BaseViewModel(application)

/**
 * Passes the page straight to the API inside requestLiveData and returns the LiveData it builds.
 */
fun RentPropertiesViewModel.getAllRentProperties(page : Int) = requestLiveData {
    repository.api.getAllRentUnits(page)
}
