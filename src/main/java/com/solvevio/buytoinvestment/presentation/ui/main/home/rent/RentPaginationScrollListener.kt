/*
 * Builds the rent list's paging listener. Unlike the other lists it shows no loading row: it only
 * raises isLoading and currentPage, then calls loadRentProperties.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.rent

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.slider.PaginationScrollListener

/** Loads the next page of units for rent when the list is scrolled to its end. */
fun PaginationScrollListener(linearLayoutManager: LinearLayoutManager, homeItemClickListener: RentPropertiesFragment) =
    PaginationScrollListener(linearLayoutManager, { homeItemClickListener.currentPage >= homeItemClickListener.lastPage },
        { homeItemClickListener.isLoading }) {
        // For example, with currentPage 3 and lastPage 3 the stop check already holds, so this
        // block never runs.
        homeItemClickListener.isLoading = true
        homeItemClickListener.currentPage++
        homeItemClickListener.loadRentProperties()
    }
