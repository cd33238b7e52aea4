/*
 * Suspending shortcut passing a district id to getCompoundsByDistrictIDUseCase and returning its
 * result.
 */
package com.solvevio.buytoinvestment.presentation.ui.menu.compare

import compare.CompareViewModel

suspend fun CompareViewModel.fetchCompoundsByDistrictId(districtId: Int) = getCompoundsByDistrictIDUseCase(districtId)
