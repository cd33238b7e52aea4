/*
 * Holds a rent booking quote (day count, total and nightly price), filled from JSON by Gson. It
 * implements Parcelable, with writeToParcel and Creator agreeing on a flag-then-value layout for
 * each nullable Int in field order.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.details.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookRent(
    @SerializedName("days_count")
    var daysCount: Int? = null,
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("night_price")
    var nightPrice: Int? = null,
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is written as a presence flag followed by the value
        val daysCount = this.daysCount
        if (daysCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daysCount)
        }
        // The order daysCount, total, nightPrice must match the argument order in
        // createFromParcel.
        val total = this.total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        val nightPrice = this.nightPrice
        if (nightPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nightPrice)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BookRent> {
        override fun createFromParcel(parcel: Parcel): BookRent {
            return BookRent(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BookRent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BookRent> = Creator()
    }
}
