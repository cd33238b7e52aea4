/*
 * A navigation step carrying the chosen item's id. The bundle is rebuilt on every read of
 * arguments, and equality compares only the id.
 */
package furniture

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.solvevio.buytoinvestment.R

/** From the furniture list to an item's details. */
data class FurnitureDetailsDirections(val selectedFurnitureId: Int) : NavDirections {
    override val actionId: Int = R.id.action_furnitureFragment_to_furnitureDetailsFragment
    override val arguments: Bundle get() = bundleOf("selectedFurnitureId" to selectedFurnitureId)
}
