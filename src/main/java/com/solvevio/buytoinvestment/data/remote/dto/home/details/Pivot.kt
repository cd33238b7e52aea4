/*
 * Holds the project_unit_id and plan_id values that Gson fills from JSON, and lets them be passed
 * between Android components through a Parcel. The Parcel constructor and writeToParcel must
 * handle the fields in the same order, each behind a 0/1 presence flag. The platform calls CREATOR
 * to rebuild an instance from that data.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Pivot(

        @SerializedName("project_unit_id")
        var projectUnitId: Int? = null,

        @SerializedName("plan_id")
        var planId: Int? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val unitId = projectUnitId
        // A null value writes only the 0 flag, so it takes one int rather than two, and the reader
        // skips the value read.
        if (unitId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unitId)
        }
        val plan = planId
        if (plan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(plan)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pivot> {
        override fun createFromParcel(parcel: Parcel): Pivot {
            return Pivot(parcel)
        }

        override fun newArray(size: Int): Array<Pivot?> {
            return arrayOfNulls(size)
        }
    }
}
