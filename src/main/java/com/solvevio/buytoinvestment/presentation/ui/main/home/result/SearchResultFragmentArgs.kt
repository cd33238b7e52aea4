/*
 * Rebuilds the search result screen's typed arguments from a Bundle. fromBundle requires both
 * keys. filterData must be present and non-null, while selection must be present but may be null.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.result

import android.os.Bundle
import android.os.Parcelable
import com.solvevio.buytoinvestment.domain.models.home.result.FilterData
import java.io.Serializable

data class SearchResultFragmentArgs(
    val filterData: FilterData,
    val selection: String?
) {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
            // Sets the app's class loader so that FilterData can be unmarshalled from the bundle.
            bundle.classLoader = SearchResultFragmentArgs::class.java.classLoader
            val __filterData : FilterData?
            if (bundle.containsKey("filterData")) {
                // If FilterData were neither Parcelable nor Serializable, the value could not be
                // read, so UnsupportedOperationException is thrown instead.
                if (Parcelable::class.java.isAssignableFrom(FilterData::class.java) ||
                    Serializable::class.java.isAssignableFrom(FilterData::class.java)) {
                    __filterData = bundle.get("filterData") as FilterData?
                } else {
                    throw UnsupportedOperationException(FilterData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__filterData == null) {
                    throw IllegalArgumentException("Argument \"filterData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterData\" is missing and does not have an android:defaultValue")
            }
            // Only the key must exist: bundleOf("selection" to null) passes with a null selection,
            // but a bundle without the key fails.
            if (!bundle.containsKey("selection")) {
                throw IllegalArgumentException("Required argument \"selection\" is missing and does not have an android:defaultValue")
            }
            val __selection = bundle.getString("selection")
            return SearchResultFragmentArgs(__filterData, __selection)
        }
    }
}
