package com.solvevio.buytoinvestment.presentation.ui.main.home

import app.home.listeners.HomeViewModel

/**
 * Page goes straight through to the properties API without any transformation.
 */
suspend fun HomeViewModel.getAvailableProperties(page: Int) = propertiesSource.api.getProperties(page)
