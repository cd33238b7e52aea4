/*
 * Handles a tap on a location suggestion: it reads the tapped cursor row, shows its name in the
 * search field and navigates to search results with a FilterData built from the row's id and type.
 * The columns read here are the ones LocationSuggestionsListener puts into the cursor.
 */
package app.home.listeners

import android.app.SearchManager
import android.database.Cursor
import android.provider.BaseColumns
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import com.solvevio.buytoinvestment.domain.models.home.result.FilterData
import com.solvevio.buytoinvestment.presentation.ui.main.home.HomeFragment

class SuggestionClickListener(private val fragment: HomeFragment) :
    SearchView.OnSuggestionListener {

    override fun onSuggestionSelect(position: Int): Boolean {
        return false
    }

    override fun onSuggestionClick(position: Int): Boolean {
        // Requires the fragment's binding to be set, that is, its view to exist; otherwise the !!
        // throws.
        val binding = fragment.binding!!
        val row = binding.searchView.suggestionsAdapter
            .getItem(position) as Cursor
        val selection = row.getString(
            row.getColumnIndex(
                SearchManager.SUGGEST_COLUMN_TEXT_1
            )
        )
        // Passing false fills the text without submitting it, so onQueryTextSubmit does not run.
        binding.searchView.setQuery(selection, false)

        val filterData =
            FilterData(
                locationId = row.getInt(row.getColumnIndex(BaseColumns._ID)),
                type = row.getString(row.getColumnIndex("column_name"))
            )

        fragment.findNavController().navigate(
            ActionHomeFragmentToSearchResultFragment(
                filterData,
                selection
            )
        )
        return true
    }
}
