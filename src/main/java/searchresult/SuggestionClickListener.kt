/*
 * Search view suggestion listener that, when a suggestion is tapped, reads the chosen cursor row,
 * builds a new filter from its id and type columns, and reloads results from the first page.
 */
package searchresult

import android.database.Cursor
import android.provider.BaseColumns
import androidx.appcompat.widget.SearchView
import com.solvevio.buytoinvestment.domain.models.home.result.FilterData
import com.solvevio.buytoinvestment.presentation.ui.main.home.result.SearchResultFragment

/** A picked location suggestion searches again, from its first page, for that location. */
class SuggestionClickListener(private val fragment: SearchResultFragment) : SearchView.OnSuggestionListener {

    /**
     * Returning false leaves a selection, as opposed to a tap, to the SearchView's default
     * handling.
     */
    override fun onSuggestionSelect(position: Int) = false

    override fun onSuggestionClick(position: Int): Boolean {
        val searchView = fragment.binding!!.searchView
        // The adapter returns its cursor moved to the tapped row; column 1 fills the query text,
        // and false means it is not submitted.
        val row = searchView.suggestionsAdapter.getItem(position) as Cursor
        searchView.setQuery(row.getString(1), false)
        val filterData = FilterData(
            locationId = row.getInt(row.getColumnIndexOrThrow(BaseColumns._ID)),
            type = row.getString(row.getColumnIndexOrThrow("column_name"))
        )
        fragment.filterData = filterData
        // Resetting the page starts paging over, so the scroll listener counts onward from 1 for
        // the new location.
        fragment.page = 1
        fragment.loadUnitsByFilter(filterData)
        return true
    }
}
