package com.solvevio.buytoinvestment.presentation.ui.main.home

import app.home.listeners.HomeViewModel

/**
 * Location text reaches the API as given, without trimming or validation.
 */
suspend fun HomeViewModel.getLocationFilter(location: String) = locationSource.api.getLocation(location)
