/*
 * Builds the designs paging listener. Unlike the others, it turns on the adapter's isLoading
 * itself and reports the loading row as inserted.
 */
package designs

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.slider.PaginationScrollListener
import com.solvevio.buytoinvestment.presentation.ui.designs.DesignsFragment

/** Loads the next page of designs when the list is scrolled to its end. */
fun PaginationScrollListener(layoutManager: LinearLayoutManager, fragment: DesignsFragment) =
    PaginationScrollListener(layoutManager, { fragment.page >= fragment.lastPage }, { fragment.isLoading }) {
        fragment.isLoading = true
        fragment.page++
        fragment.adapter.isLoading = true
        // The loading row sits right after the last design, so with 20 designs it is inserted at
        // position 20.
        fragment.adapter.notifyItemInserted(fragment.adapter.items.size)
        fragment.loadThirdDesigns()
    }
