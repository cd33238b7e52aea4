/*
 * Holds one image record tied to a latest_project_id that Gson fills from JSON, and makes it
 * Parcelable. The parcel carries id, image, latestProjectId, createdAt and updatedAt in that
 * order. The two Int? fields are each written as a flag followed by the value only when present,
 * so a record with both ids null starts with 0, then the image string, then 0. The reader in
 * Creator has to mirror this sequence exactly.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageDetails(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("latest_project_id")
    var latestProjectId: Int? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("updated_at")
    var updatedAt: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Nullable values are preceded by a presence flag (0 = null, 1 = present).
            val currentId = this@ImageDetails.id
            if (currentId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentId)
            }
            writeString(image)
            // Without the flag, a plain readInt could not tell null apart from a real 0 id.
            val currentLatestProjectId = this@ImageDetails.latestProjectId
            if (currentLatestProjectId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentLatestProjectId)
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
        val CREATOR: Parcelable.Creator<ImageDetails> = Creator()
    }

    class Creator : Parcelable.Creator<ImageDetails> {
        override fun createFromParcel(parcel: Parcel): ImageDetails {
            // The two flag checks must stay where they are among the string reads. Moving one
            // would make the reader treat string data as an int.
            return ImageDetails(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an empty typed array that the framework fills.
         */
        override fun newArray(size: Int): Array<ImageDetails?> {
            return arrayOfNulls(size)
        }
    }
}
