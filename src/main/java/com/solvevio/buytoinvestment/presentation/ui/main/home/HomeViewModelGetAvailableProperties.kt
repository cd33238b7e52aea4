/*
 * Runs the paged getProperties call of propertiesSource through newHandleFlowResponse on
 * HomeViewModel.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home

import app.home.listeners.HomeViewModel
import com.solvevio.buytoinvestment.base.newHandleFlowResponse

fun HomeViewModel.getAvailableProperties(page: Int) = newHandleFlowResponse { propertiesSource.api.getProperties(page) }
