/*
 * Reads the unit details screen's argument from a navigation Bundle into a typed value.
 */
package unitdetails

import android.os.Bundle

/** The unit details screen's argument: the unit's id under "selectedUnitId". */
data class DetailsFragmentArgs(val selectedUnitId: Int) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            // The key is checked first because getInt returns 0 for a missing key, which would
            // pass as a real id.
            require(bundle.containsKey("selectedUnitId")) { "Required argument \"selectedUnitId\" is missing" }
            return DetailsFragmentArgs(bundle.getInt("selectedUnitId"))
        }
    }
}
