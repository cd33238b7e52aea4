/*
 * Turns each change of search text into a cursor of matching locations for the search view's
 * suggestion list. Matching is a case-insensitive substring test on nameEn, and each row keeps id,
 * name and type, which SuggestionClickListener reads back by the same column names.
 */
package app.home.listeners

import android.app.SearchManager
import android.database.MatrixCursor
import android.provider.BaseColumns
import androidx.appcompat.widget.SearchView
import com.solvevio.buytoinvestment.data.remote.dto.home.LocationFilter
import androidx.cursoradapter.widget.CursorAdapter

class LocationSuggestionsListener(
    private val adapter: CursorAdapter,
    private val locations: ArrayList<LocationFilter>
) :
    SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        val cursor = MatrixCursor(
            arrayOf(
                BaseColumns._ID,
                SearchManager.SUGGEST_COLUMN_TEXT_1,
                "column_name"
            )
        )

        // Null text leaves the cursor empty, so the suggestion list is cleared.
        newText?.let {
            locations.forEach { item ->
                if (item.nameEn.contains(newText, ignoreCase = true)) cursor.addRow(
                    arrayOf(
                        item.id,
                        item.nameEn,
                        item.type,
                    )
                )
            }
        }
        adapter.changeCursor(cursor)

        return true
    }

}
