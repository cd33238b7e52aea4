/*
 * Holds one image record for a project unit, mapped from JSON through Gson keys and made
 * Parcelable so UnitData can carry it in a Parcel. The Parcel constructor reads id, media, type,
 * projectUnitId, createdAt and updatedAt in the same order writeToParcel writes them, so both must
 * stay aligned.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UnitImage(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("media")
    var media: String? = null,
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("project_unit_id")
    var projectUnitId: Int? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null

) : Parcelable {
    /**
     * A nullable Int comes back as null when its presence flag is 0, with no value read. Strings
     * rely on readString returning null where writeString wrote null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),

        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            when (id) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(id!!)
                }
            }
            writeString(media)
            writeString(type)
            when (projectUnitId) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(projectUnitId!!)
                }
            }
            writeString(createdAt)
            writeString(updatedAt)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * readParcelable uses this CREATOR to rebuild a UnitImage, and newArray supplies typed arrays
     * of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<UnitImage> {
        override fun createFromParcel(parcel: Parcel): UnitImage {
            return UnitImage(parcel)
        }

        override fun newArray(size: Int): Array<UnitImage?> {
            return arrayOfNulls(size)
        }
    }
}
