/*
 * Builds a pagination scroll listener for the search results list that reads and changes paging
 * state held on the fragment itself.
 */
package searchresult

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.slider.PaginationScrollListener
import com.solvevio.buytoinvestment.presentation.ui.main.home.result.SearchResultFragment

/** Loads the next page of search results when the list is scrolled to its end. */
fun ScrollListener(layoutManager: LinearLayoutManager, fragment: SearchResultFragment) =
    PaginationScrollListener(layoutManager, { fragment.page >= fragment.lastPage }, { fragment.loading }) {
        // Set before the request, so the loading check blocks a second trigger while this page
        // loads.
        fragment.loading = true
        fragment.page++
        fragment.adapter.showLoading()
        // Requests the next page, e.g. page 1 becomes 2; filterData must already be set or the !!
        // throws.
        fragment.loadUnitsByFilter(fragment.filterData!!)
    }
