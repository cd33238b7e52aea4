/*
 * Runs the unpaged getRent call of rentSource through newHandleFlowResponse on HomeViewModel.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home

import app.home.listeners.HomeViewModel
import com.solvevio.buytoinvestment.base.newHandleFlowResponse

fun HomeViewModel.getRentProperties() = newHandleFlowResponse { rentSource.api.getRent() }
