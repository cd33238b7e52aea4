/*
 * Runs the paged getFeatured call of featuredSource through newHandleFlowResponse on
 * HomeViewModel.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home

import app.home.listeners.HomeViewModel
import com.solvevio.buytoinvestment.base.newHandleFlowResponse

fun HomeViewModel.getFeaturedProperties(page: Int) = newHandleFlowResponse { featuredSource.api.getFeatured(page) }
