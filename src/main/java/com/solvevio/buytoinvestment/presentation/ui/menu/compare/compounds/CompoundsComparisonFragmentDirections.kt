/*
 * Builds the navigation step from the compounds comparison to a compound's details, carrying the
 * compound's name and id.
 */
package com.solvevio.buytoinvestment.presentation.ui.menu.compare.compounds

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.solvevio.buytoinvestment.R

/** From the compounds comparison to a compound's details. */
object CompoundsComparisonFragmentDirections {
    fun actionCompoundsComparisonFragmentToScreenUnitDetails(compoundName: String, compoundId: Int): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_compoundsComparisonFragment_to_compoundsDetailsFragment
            // The keys "compoundName" and "compoundId" must match what the destination reads, and
            // each call builds a fresh bundle.
            override val arguments = bundleOf("compoundName" to compoundName, "compoundId" to compoundId)
        }
}
