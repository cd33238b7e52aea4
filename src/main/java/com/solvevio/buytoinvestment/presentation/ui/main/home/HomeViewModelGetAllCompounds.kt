package com.solvevio.buytoinvestment.presentation.ui.main.home

import app.home.listeners.HomeViewModel

/**
 * Passes page unchanged to the compounds API, with no caching or retry.
 */
suspend fun HomeViewModel.getAllCompounds(page: Int) = compoundsSource.api.getCompounds(page)
