/*
 * Fetches one page of available units straight from the data source's HomeService, wrapped by
 * newHandleFlowResponse; the page number is whatever the caller passes.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.properties.available

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import datasource.PropertiesDataSource

class AvailablePropertiesViewModel(private val availableRepository: PropertiesDataSource, context: Application) :
    BaseViewModel(context) {
    fun getAvailableProperties(page: Int) = newHandleFlowResponse { availableRepository.api.getProperties(page) }
}
