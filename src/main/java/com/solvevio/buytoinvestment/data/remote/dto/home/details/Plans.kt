/*
 * Holds a plan record that Gson fills from JSON, including an optional nested Pivot, and lets it
 * be passed in a Parcel. writeToParcel writes the fields in declaration order: each nullable
 * number and the pivot go behind a 0/1 presence flag, while strings go straight through
 * writeString. The Parcel constructor reads them back in exactly that order, and the pivot is
 * handled by Pivot's own writeToParcel and CREATOR.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * pivot has no default value, so Kotlin code that builds a Plans must pass it, even as null, while
 * every other field can be left out.
 */
data class Plans(

        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("name_en")
        var nameEn: String? = null,

        @SerializedName("name_ar")
        var nameAr: String? = null,

        @SerializedName("down_payment")
        var downPayment: kotlin.Double? = null,

        @SerializedName("delivery_payment")
        var deliveryPayment: kotlin.Double? = null,

        @SerializedName("installments_years")
        var installmentsYears: Int? = null,

        @SerializedName("latest_project_id")
        var latestProjectId: Int? = null,

        @SerializedName("created_at")
        var createdAt: String? = null,

        @SerializedName("updated_at")
        var updatedAt: String? = null,

        @SerializedName("pivot")
        var pivot: Pivot?
) : Parcelable {
    // Each nullable non-string value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) Pivot.CREATOR.createFromParcel(parcel) else null) {
    }

    /**
     * The write order must match the constructor's reads: id, both names, both payments,
     * installment years, latest project id, both timestamps, then pivot. Changing only one side
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val idValue = id
        if (idValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idValue)
        }
        // Strings need no flag because writeString records null itself and readString returns it.
        parcel.writeString(nameEn)
        parcel.writeString(nameAr)
        val down = downPayment
        if (down == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(down)
        }
        val delivery = deliveryPayment
        if (delivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(delivery)
        }
        val years = installmentsYears
        if (years == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(years)
        }
        val projectId = latestProjectId
        if (projectId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(projectId)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        val pivotValue = pivot
        if (pivotValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The pivot's fields follow its flag in this same Parcel, so the reader reads the flag
            // and then hands the same parcel to Pivot.CREATOR to consume them.
            pivotValue.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Plans> {
        override fun createFromParcel(parcel: Parcel): Plans {
            return Plans(parcel)
        }

        override fun newArray(size: Int): Array<Plans?> {
            return arrayOfNulls(size)
        }
    }
}
