/*
 * Handles every button of the filter screen in one class, with the action number given at
 * construction choosing the branch. The fragment owns the filter state: the typed prices, the
 * property type, the rooms and the sale choice. This listener reads or resets that state, then
 * pops back, repaints the sale buttons or opens the search results with a FilterData built from
 * it.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.filter

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.domain.models.home.result.FilterData

/** The filter's buttons: 0 exit, 1 clear, 2 for sale, 3 for rent, 4 search. */
class FilterClickListener(private val fragment: FilterFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.binding!!
        // Any action outside 0 to 3 runs the search. In that branch each typed price goes through
        // toIntOrNull, so "" or "12.5" becomes null and that price bound is left out of
        // FilterData.
        when (action) {
            0 -> fragment.findNavController().popBackStack()
            // Clearing leaves the selected property type and rooms as they were.
            1 -> {
                binding.minPrice.text = null
                binding.maxPrice.text = null
                fragment.selectedSale = null
                showChoice(null)
            }
            // Action 2 stores "sale" and action 3 stores "rent". The tapped view is then
            // highlighted and the other button is reset.
            2, 3 -> {
                fragment.selectedSale = if (action == 2) "sale" else "rent"
                showChoice(view)
            }
            else -> fragment.findNavController().navigate(
                R.id.action_filterFragment_to_searchResultFragment,
                bundleOf(
                    "filterData" to FilterData(
                        maxPrice = fragment.maxPriceText?.toIntOrNull(),
                        minPrice = fragment.minPriceText?.toIntOrNull(),
                        propertyTypeId = fragment.selectedPropertyTypeId,
                        rooms = fragment.selectedRooms,
                        sale = fragment.selectedSale
                    ),
                    "selection" to null
                )
            )
        }
    }

    /** Marks the picked one of for sale and for rent, or neither. */
    private fun showChoice(picked: View?) {
        val binding = fragment.binding!!
        for (button in listOf(binding.btnForSale, binding.btnForRent)) {
            // The check compares identity, so passing null, or any view that is neither button,
            // paints both buttons anti_flash_white; that is how clearing shows no choice.
            button.setBackgroundResource(if (button === picked) R.color.tangerine else R.color.anti_flash_white)
        }
    }
}
