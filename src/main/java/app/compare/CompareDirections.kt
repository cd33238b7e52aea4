/*
 * Describes the move to the two-compound comparison: the action id picks the navigation edge and
 * the bundle carries both compounds.
 */
package app.compare

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.CompoundData

/** From the compare screen to the comparison of two compounds. */
data class CompareDirections(val firstCompound: CompoundData, val secondCompound: CompoundData) : NavDirections {
    override val actionId: Int = R.id.action_compareFragment_to_compoundsComparisonFragment
    /**
     * The bundle is built afresh on each read, and its keys must match the destination's argument
     * names.
     */
    override val arguments: Bundle get() = bundleOf("firstCompound" to firstCompound, "secondCompound" to secondCompound)
}
