/*
 * Holds a type record with an id, English and Arabic names and creation and update timestamps,
 * filled from JSON by Gson through the serialized names. It also implements Parcelable:
 * writeToParcel flattens the fields in a fixed order, and Creator reads them back in that same
 * order to rebuild an equal instance.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TypeDetails(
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
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable id is written as a presence flag followed by the value
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // The strings follow the id in this order, which createFromParcel must mirror exactly.
        parcel.writeString(nameEn)
        parcel.writeString(nameAr)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TypeDetails> {
        override fun createFromParcel(parcel: Parcel): TypeDetails {
            return TypeDetails(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TypeDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeDetails> = Creator()
    }
}
