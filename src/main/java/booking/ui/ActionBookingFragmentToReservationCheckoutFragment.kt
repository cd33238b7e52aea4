/*
 * Navigation directions for the move from the booking screen to reservation checkout. Each read of
 * arguments builds a new Bundle under the keys "unit", "bookRent", "checkInDate" and
 * "checkOutDate", so the receiving side must read those same keys.
 */
package booking.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.data.remote.dto.home.details.booking.BookRent
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails
import java.io.Serializable

data class ActionBookingFragmentToReservationCheckoutFragment(
                val unit: UnitRentDetails,
                val bookRent: BookRent,
                val checkInDate: String,
                val checkOutDate: String) : NavDirections {
    override val actionId: Int = R.id.action_bookingFragment_to_reservationCheckoutFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class, not at the instance, so the same branch runs
            // every time. Parcelable is tried before Serializable. If the class is neither, every
            // read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(UnitRentDetails::class.java)) {
                result.putParcelable("unit", this.unit as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UnitRentDetails::class.java)) {
                result.putSerializable("unit", this.unit as Serializable)
            } else {
                throw UnsupportedOperationException(UnitRentDetails::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(BookRent::class.java)) {
                result.putParcelable("bookRent", this.bookRent as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BookRent::class.java)) {
                result.putSerializable("bookRent", this.bookRent as Serializable)
            } else {
                throw UnsupportedOperationException(BookRent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The dates go in as plain strings, in whatever format the caller passed.
            result.putString("checkInDate", this.checkInDate)
            result.putString("checkOutDate", this.checkOutDate)
            return result
        }
}
