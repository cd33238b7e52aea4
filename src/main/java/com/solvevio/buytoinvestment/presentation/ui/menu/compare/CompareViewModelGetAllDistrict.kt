/*
 * Suspending shortcut that returns whatever getAllDistrictUseCase yields.
 */
package com.solvevio.buytoinvestment.presentation.ui.menu.compare

import compare.CompareViewModel

suspend fun CompareViewModel.fetchAllDistricts() = getAllDistrictUseCase()
