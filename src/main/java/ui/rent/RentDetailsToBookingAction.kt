/*
 * Navigation directions from rent details to booking, carrying one UnitRentDetails under the key
 * "unit". Each read of arguments builds a new Bundle and picks parcelable or serializable storage
 * from the unit class's type. Equality and hashing follow the unit.
 */
package ui.rent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails
import java.io.Serializable

class RentDetailsToBookingAction(private val unit: UnitRentDetails) : NavDirections {
    override val actionId: Int = R.id.action_rentDetailsFragment_to_bookingFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, and Parcelable is tried first:
            // a class implementing both interfaces is stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(UnitRentDetails::class.java)) {
                result.putParcelable("unit", this.unit as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(UnitRentDetails::class.java)) {
                    // With neither interface the Bundle cannot hold the unit, so reading arguments
                    // throws UnsupportedOperationException instead.
                    throw UnsupportedOperationException(UnitRentDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("unit", this.unit as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RentDetailsToBookingAction) return false
        if (this.unit != other.unit) return false
        return true
    }

    override fun hashCode(): Int {
        return unit.hashCode()
    }

    override fun toString(): String {
        return "ActionRentDetailsFragmentToBookingFragment(unit=" + this.unit + ")"
    }

}
