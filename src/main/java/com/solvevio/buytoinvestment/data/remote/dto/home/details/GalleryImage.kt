/*
 * Holds one gallery entry that Gson fills from JSON (media string, type, project_unit_id and
 * timestamps), and makes it Parcelable. The parcel carries id, media, type, projectUnitId,
 * createdAt and updatedAt in that order. Both Int? fields use the flag-then-value encoding, while
 * the strings go through writeString and readString, which carry null themselves. createFromParcel
 * must read in exactly this order, or every later field shifts.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GalleryImage(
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Nullable values are preceded by a presence flag (0 = null, 1 = present).
            val currentId = this@GalleryImage.id
            if (currentId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentId)
            }
            writeString(media)
            writeString(type)
            // Uses the same encoding as id: a projectUnitId of 7 writes 1 then 7, and null writes
            // only 0.
            val currentProjectUnitId = this@GalleryImage.projectUnitId
            if (currentProjectUnitId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentProjectUnitId)
            }
            writeString(createdAt)
            writeString(updatedAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryImage> = Creator()
    }

    class Creator : Parcelable.Creator<GalleryImage> {
        override fun createFromParcel(parcel: Parcel): GalleryImage {
            // Each `readInt() == 0` check consumes the flag before deciding whether to read a
            // value. This keeps the read position aligned with the writer, and arguments follow
            // constructor order.
            return GalleryImage(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GalleryImage?> {
            return arrayOfNulls(size)
        }
    }
}
