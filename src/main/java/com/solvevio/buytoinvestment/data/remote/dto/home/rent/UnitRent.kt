/*
 * Holds a rentable unit parsed from JSON by Gson and makes it Parcelable so it can be passed
 * between Android components. writeToParcel and the Parcel constructor must handle all twelve
 * properties in the same order and with the same encoding. Each nullable Int is written as a 0/1
 * presence flag, followed by the value only when the flag is 1. Strings go through writeString and
 * readString, which carry null themselves. Android uses the CREATOR companion to rebuild instances
 * and arrays.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.rent

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnitRent(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("price")
    var price: Int? = null,
    @SerializedName("room")
    var room: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("bathroom")
    var bathroom: Int? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("on_sale")
    var onSale: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("project_name")
    var projectName: String? = null,
    @SerializedName("district")
    var district: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("whatsapp")
    var whatsapp: String? = null
):Parcelable {
    // Nullable ints are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the secondary constructor's read order exactly. For example, a
     * null price writes only 0, so the reader sees 0 and reads no value, while a price of 1500
     * writes 1 and then 1500.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        // The property is a var, so it is copied into a local to allow the smart cast to Int.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val price = this.price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        val room = this.room
        if (room == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(room)
        }
        parcel.writeString(name)
        val bathroom = this.bathroom
        if (bathroom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bathroom)
        }
        parcel.writeString(image)
        parcel.writeString(onSale)
        parcel.writeString(type)
        parcel.writeString(projectName)
        parcel.writeString(district)
        parcel.writeString(phone)
        parcel.writeString(whatsapp)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitRent> {
        override fun createFromParcel(parcel: Parcel): UnitRent {
            return UnitRent(parcel)
        }

        /**
         * Returns an array of the requested size holding only nulls.
         */
        override fun newArray(size: Int): Array<UnitRent?> {
            return arrayOfNulls(size)
        }
    }

}
