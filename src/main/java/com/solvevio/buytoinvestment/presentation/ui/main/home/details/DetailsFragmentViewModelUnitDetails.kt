package com.solvevio.buytoinvestment.presentation.ui.main.home.details

/**
 * Fetches from the repository's API directly, passing unitId through unchanged.
 */
internal suspend fun DetailsFragmentViewModel.getUnitDetails(unitId: Int) = unitDetailsRepository.api.getUnitDetails(unitId)
