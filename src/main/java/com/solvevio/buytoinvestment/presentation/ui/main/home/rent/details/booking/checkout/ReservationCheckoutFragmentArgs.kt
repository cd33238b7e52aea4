/*
 * Rebuilds the checkout screen's navigation arguments from a Bundle. fromBundle reads unit,
 * bookRent, checkInDate and checkOutDate in that order and stops at the first problem, so every
 * instance it returns has all four values non-null. A missing key or a null value throws
 * IllegalArgumentException. A declared type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout

import android.os.Bundle
import android.os.Parcelable
import com.solvevio.buytoinvestment.data.remote.dto.home.details.booking.BookRent
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRentDetails
import java.io.Serializable

data class ReservationCheckoutFragmentArgs(
  val unit: UnitRentDetails,
  val bookRent: BookRent,
  val checkInDate: String,
  val checkOutDate: String
) {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationCheckoutFragmentArgs {
      // Sets the bundle's class loader so the objects stored under "unit" and "bookRent" are
      // resolved as this app's classes when they are read back.
      bundle.setClassLoader(ReservationCheckoutFragmentArgs::class.java.classLoader)
      val __unit : UnitRentDetails?
      if (bundle.containsKey("unit")) {
        // The check tests the declared class, not the stored value, so it gives the same answer on
        // every call; a stored object of some other type fails at the cast instead, with
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(UnitRentDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(UnitRentDetails::class.java)) {
          __unit = bundle.get("unit") as UnitRentDetails?
        } else {
          throw UnsupportedOperationException(UnitRentDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__unit == null) {
          throw IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue")
      }
      val __bookRent : BookRent?
      if (bundle.containsKey("bookRent")) {
        if (Parcelable::class.java.isAssignableFrom(BookRent::class.java) ||
            Serializable::class.java.isAssignableFrom(BookRent::class.java)) {
          __bookRent = bundle.get("bookRent") as BookRent?
        } else {
          throw UnsupportedOperationException(BookRent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bookRent == null) {
          throw IllegalArgumentException("Argument \"bookRent\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookRent\" is missing and does not have an android:defaultValue")
      }
      val __checkInDate : String?
      if (bundle.containsKey("checkInDate")) {
        // Only presence and non-null are checked here; the date text is passed to the fragment
        // unchanged, with no format check.
        __checkInDate = bundle.getString("checkInDate")
        if (__checkInDate == null) {
          throw IllegalArgumentException("Argument \"checkInDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkInDate\" is missing and does not have an android:defaultValue")
      }
      val __checkOutDate : String?
      if (bundle.containsKey("checkOutDate")) {
        __checkOutDate = bundle.getString("checkOutDate")
        if (__checkOutDate == null) {
          throw IllegalArgumentException("Argument \"checkOutDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkOutDate\" is missing and does not have an android:defaultValue")
      }
      return ReservationCheckoutFragmentArgs(__unit, __bookRent, __checkInDate, __checkOutDate)
    }
  }
}
