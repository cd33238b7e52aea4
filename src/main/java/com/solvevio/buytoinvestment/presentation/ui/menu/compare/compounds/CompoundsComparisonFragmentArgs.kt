/*
 * Reads the two required CompoundData arguments for the compounds comparison screen out of a
 * navigation Bundle. fromBundle checks firstCompound and then secondCompound. For each one, a
 * missing key or a null value raises IllegalArgumentException. If CompoundData is neither
 * Parcelable nor Serializable, it raises UnsupportedOperationException instead. Because
 * firstCompound is checked first, a bundle lacking both keys reports firstCompound. The result
 * holds both values as non-null properties.
 */
package com.solvevio.buytoinvestment.presentation.ui.menu.compare.compounds

import android.os.Bundle
import android.os.Parcelable

import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.CompoundData

import java.io.Serializable

data class CompoundsComparisonFragmentArgs(
    val firstCompound: CompoundData,
    val secondCompound: CompoundData
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompoundsComparisonFragmentArgs {
            // The Bundle needs the app's class loader to unmarshal CompoundData, which a framework
            // loader would not find.
            bundle.classLoader = CompoundsComparisonFragmentArgs::class.java.classLoader
            val __firstCompound : CompoundData?
            if (bundle.containsKey("firstCompound")) {
                // This test depends only on CompoundData's class, so it gives the same answer on
                // every call; the cast after it expects the stored value to be a CompoundData or
                // null.
                if (Parcelable::class.java.isAssignableFrom(CompoundData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompoundData::class.java)) {
                    __firstCompound = bundle.get("firstCompound") as CompoundData?
                } else {
                    throw UnsupportedOperationException(CompoundData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected separately from an absent key.
                if(__firstCompound == null) {
                    throw IllegalArgumentException("Argument \"firstCompound\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firstCompound\" is missing and does not have an android:defaultValue")
            }
            val __secondCompound : CompoundData?
            if (bundle.containsKey("secondCompound")) {
                if (Parcelable::class.java.isAssignableFrom(CompoundData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompoundData::class.java)) {
                    __secondCompound = bundle.get("secondCompound") as CompoundData?
                } else {
                    throw UnsupportedOperationException(CompoundData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if(__secondCompound == null) {
                    throw IllegalArgumentException("Argument \"secondCompound\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"secondCompound\" is missing and does not have an android:defaultValue")
            }
            // Every null path has thrown, so both locals are smart-cast to non-null here.
            return CompoundsComparisonFragmentArgs(__firstCompound, __secondCompound)
        }
    }

}
