/*
 * Carries a company id and English name from JSON and passes them between Android components as a
 * Parcelable, where writeToParcel and CREATOR must agree on field order.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Company(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name_en") var nameEn: String? = null
) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        // Nullable id goes out as a flag then value: 7 becomes 1, 7; null becomes a lone 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(nameEn)
    }

    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company =
            Company(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
    }
}
