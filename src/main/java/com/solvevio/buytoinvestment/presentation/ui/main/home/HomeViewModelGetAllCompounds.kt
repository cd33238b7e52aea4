/*
 * Wraps a paged compounds request from compoundsSource in newHandleFlowResponse for HomeViewModel
 * callers.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home

import app.home.listeners.HomeViewModel
import com.solvevio.buytoinvestment.base.newHandleFlowResponse

fun HomeViewModel.getAllCompounds(page: Int) = newHandleFlowResponse { compoundsSource.api.getCompounds(page) }
