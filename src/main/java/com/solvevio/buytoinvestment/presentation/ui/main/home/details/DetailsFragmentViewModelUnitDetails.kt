/*
 * Fetches one unit's details by id via newHandleFlowResponse around the repository api.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.details

fun DetailsFragmentViewModel.getUnitDetails(unitId: Int) =
    newHandleFlowResponse { unitDetailsRepository.api.getUnitDetails(unitId) }
