/*
 * Rebuilds the compound-details navigation arguments from a Bundle. Both keys "compoundName" and
 * "compoundId" must be present, and a null name is rejected; either failure throws
 * IllegalArgumentException.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.compounds.details

import android.os.Bundle

data class CompoundsDetailsFragmentArgs(
  val compoundName: String,
  val compoundId: Int
) {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CompoundsDetailsFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.classLoader = CompoundsDetailsFragmentArgs::class.java.classLoader
      val __compoundName : String?
      if (bundle.containsKey("compoundName")) {
        __compoundName = bundle.getString("compoundName")
        if (__compoundName == null) {
          throw IllegalArgumentException("Argument \"compoundName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"compoundName\" is missing and does not have an android:defaultValue")
      }
      val __compoundId : Int
      if (bundle.containsKey("compoundId")) {
        // Only reached when the key exists, so getInt's default of 0 never stands in for a missing
        // id.
        __compoundId = bundle.getInt("compoundId")
      } else {
        throw IllegalArgumentException("Required argument \"compoundId\" is missing and does not have an android:defaultValue")
      }
      return CompoundsDetailsFragmentArgs(__compoundName, __compoundId)
    }
  }
}
