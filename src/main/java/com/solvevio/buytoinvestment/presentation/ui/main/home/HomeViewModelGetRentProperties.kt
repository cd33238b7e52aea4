package com.solvevio.buytoinvestment.presentation.ui.main.home

import app.home.listeners.HomeViewModel

/**
 * Rent listing takes no page argument, so this makes a single request.
 */
suspend fun HomeViewModel.getRentProperties() = rentSource.api.getRent()
