/*
 * Rebuilds the booking screen's one required argument from a Bundle. fromBundle either returns a
 * non-null unit or throws, so callers never handle a missing value.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking

import android.os.Bundle
import android.os.Parcelable
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails
import java.io.Serializable

data class BookingFragmentArgs(

    val unit: UnitRentDetails

) {

    companion object {

        @JvmStatic

        fun fromBundle(bundle: Bundle): BookingFragmentArgs {

            // Uses the app's class loader so an app-defined Parcelable can be restored from the
            // bundle.
            bundle.classLoader = BookingFragmentArgs::class.java.classLoader

            val __unit : UnitRentDetails?

            if (bundle.containsKey("unit")) {

                // Checked at runtime: a type that is neither Parcelable nor Serializable gets
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(UnitRentDetails::class.java)

                    || Serializable::class.java.isAssignableFrom(UnitRentDetails::class.java)) {

                    __unit = bundle.get("unit") as UnitRentDetails?

                } else {

                    throw UnsupportedOperationException(UnitRentDetails::class.java.name +

                            " must implement Parcelable or Serializable or must be an Enum.")

                }

                // The key can be present with an explicit null value, and that is rejected like a
                // missing key.
                if (__unit == null) {

                    throw IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.")

                }

            } else {

                throw IllegalArgumentException("Required argument \"unit\" is missing and does " +

                        "not have an android:defaultValue")

            }

            return BookingFragmentArgs(__unit)

        }

    }

}
