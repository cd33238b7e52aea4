/*
 * Holds one facility record that Gson fills from JSON keys such as name_en and name_ar, and lets
 * it pass between Android components as a Parcelable. A Parcel is read back by position, with no
 * field names, so writeToParcel and Creator.createFromParcel must handle fields in the same order:
 * id, the two names, the two timestamps, then pivot. Any added, removed or reordered property
 * needs matching edits in both methods.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other properties, pivot has no default value, so Kotlin callers must pass it
 * explicitly, even if only as null.
 */
data class Facilities(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name_en")
    var nameEn: String? = null,

    @SerializedName("name_ar")
    var nameAr: String? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("updated_at")
    var updatedAt: String? = null,

    @SerializedName("pivot")
    var pivot: Pivot?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Nullable values are preceded by a presence flag (0 = null, 1 = present).
            val currentId = this@Facilities.id
            if (currentId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentId)
            }
            writeString(nameEn)
            writeString(nameAr)
            writeString(createdAt)
            writeString(updatedAt)
            val currentPivot = this@Facilities.pivot
            // A null pivot writes only the 0 flag; otherwise the flag is followed by whatever
            // Pivot's own writeToParcel emits.
            if (currentPivot == null) {
                writeInt(0)
            } else {
                writeInt(1)
                currentPivot.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the flattened object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Facilities> = Creator()
    }

    class Creator : Parcelable.Creator<Facilities> {
        override fun createFromParcel(parcel: Parcel): Facilities {
            // Arguments are evaluated left to right, so each flag readInt runs before the value it
            // guards. A nonzero pivot flag hands the parcel to Pivot.CREATOR, which consumes that
            // part.
            return Facilities(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Pivot.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * All slots start as null for the framework to fill.
         */
        override fun newArray(size: Int): Array<Facilities?> {
            return arrayOfNulls(size)
        }
    }
}
