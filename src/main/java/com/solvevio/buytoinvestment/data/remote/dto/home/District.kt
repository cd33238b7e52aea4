/*
 * Carries a district id and name from JSON and parcels them with the same flag-then-value id
 * encoding and field order as Company.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class District(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = "N/A"
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<District> {
        /**
         * The read name is passed explicitly, so a null written by writeToParcel comes back null
         * rather than the "N/A" default.
         */
        override fun createFromParcel(parcel: Parcel): District =
            District(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<District?> = arrayOfNulls(size)
    }
}
