/*
 * Click listener for the search results screen's buttons; an action code given at construction
 * picks going back or opening the filter.
 */
package searchresult

import android.view.View
import androidx.navigation.fragment.findNavController
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.presentation.ui.main.home.result.SearchResultFragment

/** The search results' buttons: 0 goes back, 1 opens the filter. */
class SearchResultClickListener(private val fragment: SearchResultFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only code 0 pops the back stack; every other code, not just 1, opens the filter screen.
        if (action == 0) fragment.findNavController().popBackStack()
        else fragment.findNavController().navigate(R.id.action_searchResultFragment_to_filterFragment)
    }
}
