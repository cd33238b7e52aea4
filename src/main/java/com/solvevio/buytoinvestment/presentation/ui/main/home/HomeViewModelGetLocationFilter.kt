/*
 * Runs getLocation of locationSource through newHandleFlowResponse, passing null when the caller
 * gives no location.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home

import app.home.listeners.HomeViewModel
import com.solvevio.buytoinvestment.base.newHandleFlowResponse

fun HomeViewModel.getLocationFilter(location: String? = null) =
    newHandleFlowResponse { locationSource.api.getLocation(location) }
