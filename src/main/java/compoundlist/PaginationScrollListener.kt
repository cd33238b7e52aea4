/*
 * Builds the compounds paging listener. It does nothing after lastPage or while isLoading is set;
 * otherwise it sets isLoading, advances currentPage, shows the loading row, then loads.
 */
package compoundlist

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.slider.PaginationScrollListener
import com.solvevio.buytoinvestment.presentation.ui.main.home.compounds.AvailableCompoundsFragment

/** Loads the next page of compounds when the list is scrolled to its end. */
fun PaginationScrollListener(layoutManager: LinearLayoutManager, loadMoreData: AvailableCompoundsFragment) =
    PaginationScrollListener(layoutManager, { loadMoreData.currentPage >= loadMoreData.lastPage }, { loadMoreData.isLoading }) {
        // For example, currentPage 2 of lastPage 5 moves to 3 before the fetch, so loadCompounds
        // reads the new page.
        loadMoreData.isLoading = true
        loadMoreData.currentPage++
        loadMoreData.adapter.showLoading()
        loadMoreData.loadCompounds()
    }
