/*
 * Rebuilds the furniture details screen's argument from a Bundle.
 */
package app.furnituredetails

import android.os.Bundle

/** The furniture details screen's argument: the item's id under "selectedFurnitureId". */
data class FurnitureDetailsArgs(val selectedFurnitureId: Int) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FurnitureDetailsArgs {
            // getInt would return 0 for a missing key, so the key is checked first and a missing
            // id throws IllegalArgumentException.
            require(bundle.containsKey("selectedFurnitureId")) { "Required argument \"selectedFurnitureId\" is missing" }
            return FurnitureDetailsArgs(bundle.getInt("selectedFurnitureId"))
        }
    }
}
