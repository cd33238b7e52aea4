/*
 * Calls loadMore when a LinearLayoutManager list is scrolled to its end, unless a load is running
 * or the last page is reached. Subclasses, or the companion invoke, supply the three paging
 * checks; onScrolled is final so the end-of-list rule stays fixed.
 */
package app.ui.slider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {


    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

        // Check if the user has scrolled to the end of the list
        if (!isLoading() && !isLastPage()
            && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
            && firstVisibleItemPosition >= 0
        ) {
            loadMore()
        }
    }

    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
    abstract fun loadMore()

    companion object {
        /** A listener whose rule reads a screen's paging state through these three functions. */
        operator fun invoke(
            layoutManager: LinearLayoutManager,
            isLastPage: () -> Boolean,
            isLoading: () -> Boolean,
            loadMore: () -> Unit
        ): PaginationScrollListener = object : PaginationScrollListener(layoutManager) {
            override fun isLastPage() = isLastPage()
            override fun isLoading() = isLoading()
            override fun loadMore() = loadMore()
        }
    }
}
