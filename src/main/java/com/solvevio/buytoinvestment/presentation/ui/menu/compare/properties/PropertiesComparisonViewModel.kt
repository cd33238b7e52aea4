/*
 * Loads one unit's details by id through the repository's API. Each call is a separate request, so
 * comparing two units takes two calls.
 */
package com.solvevio.buytoinvestment.presentation.ui.menu.compare.properties

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import unitdetails.UnitDetailsRepository

class PropertiesComparisonViewModel(private val detailsRepository: UnitDetailsRepository, context: Application) :
    BaseViewModel(context) {
    fun getUnitDetails(unitId: Int) = newHandleFlowResponse { detailsRepository.api.getUnitDetails(unitId) }
}
