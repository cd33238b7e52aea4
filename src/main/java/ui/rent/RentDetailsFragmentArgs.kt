/*
 * Carries the one required integer argument for the rent details screen. It is read from a Bundle
 * under the key "selectedUnitId", and equality is based on that id.
 */
package ui.rent

import android.os.Bundle

class RentDetailsFragmentArgs(val selectedUnitId: Int) {

    /**
     * Two instances are equal when they carry the same unit id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RentDetailsFragmentArgs) return false
        return selectedUnitId == other.selectedUnitId
    }

    override fun hashCode(): Int {
        return selectedUnitId.hashCode()
    }

    override fun toString(): String {
        return "RentDetailsFragmentArgs(selectedUnitId=" + selectedUnitId + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentDetailsFragmentArgs {
            // getInt returns 0 for a missing key, which could not be told apart from a real id 0,
            // so the key is checked first and its absence fails with IllegalArgumentException.
            require(bundle.containsKey("selectedUnitId")) { "Required argument \"selectedUnitId\" is missing" }
            return RentDetailsFragmentArgs(bundle.getInt("selectedUnitId"))
        }
    }
}
