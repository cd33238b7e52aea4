package com.solvevio.buytoinvestment.presentation.ui.main.home

import app.home.listeners.HomeViewModel

/**
 * Featured results are paged the same way; page is passed unchanged.
 */
suspend fun HomeViewModel.getFeaturedProperties(page: Int) = featuredSource.api.getFeatured(page)
