/*
 * Fetches one page of featured units straight from the data source's HomeService, wrapped by
 * newHandleFlowResponse; the page number is whatever the caller passes.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.properties.featured

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import datasource.FeaturedDataSource

class FeaturedPropertiesViewModel(private val featureRepository: FeaturedDataSource, context: Application) :
    BaseViewModel(context) {
    fun getFeaturedProperties(page: Int) = newHandleFlowResponse { featureRepository.api.getFeatured(page) }
}
