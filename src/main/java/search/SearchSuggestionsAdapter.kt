package search

import android.content.Context
import androidx.cursoradapter.widget.SimpleCursorAdapter
import com.solvevio.buytoinvestment.R

/** Shows the location suggestions of a search box, one row each, from the cursor's [from] columns. */
class SearchSuggestionsAdapter(context: Context?, from: Array<String>, to: IntArray) :
    SimpleCursorAdapter(context, R.layout.suggestion_item_layout, null, from, to, 0)
