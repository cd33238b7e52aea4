/*
 * Calls getCompounds of compoundsSource for one page directly, suspending until it returns.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.compounds

import compoundlist.AvailableCompoundsViewModel

suspend fun AvailableCompoundsViewModel.getAllCompounds(page: Int) = compoundsSource.api.getCompounds(page)
