/*
 * Holds a link's url, label and active flag from JSON and parcels them; writeToParcel emits url,
 * label, then the active encoding, and createFromParcel reads them back in that order.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("active")
    var active: Boolean? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(label)
        val active = this.active
        // A nullable Boolean takes up to two ints: null writes 0, false writes 1, 0, and true
        // writes 1, 1, so null stays distinct from false.
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Links> {
        override fun createFromParcel(parcel: Parcel): Links =
            Links(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<Links?> = arrayOfNulls(size)
    }
}
