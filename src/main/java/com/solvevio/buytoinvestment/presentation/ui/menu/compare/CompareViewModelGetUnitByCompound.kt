/*
 * Suspending shortcut that asks serviceHolder's service directly for a compound's units by id.
 */
package com.solvevio.buytoinvestment.presentation.ui.menu.compare

import compare.CompareViewModel

suspend fun CompareViewModel.fetchUnitByCompound(compoundId: Int)  = serviceHolder.service.getUnitByCompound(compoundId)
