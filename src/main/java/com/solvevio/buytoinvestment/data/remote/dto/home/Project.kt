/*
 * Maps a project from JSON, including its nested company and district, and parcels it by hand.
 * writeToParcel writes scalar fields with null flags and hands nested objects to their own
 * writeToParcel. createFromParcel reads the same sequence back and rebuilds the nested objects
 * through their CREATORs, so the two methods must change together.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Project(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name_en") var nameEn: String? = null,
    @SerializedName("company_id") var companyId: Int? = null,
    @SerializedName("district_id") var districtId: Int? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("status_text") var statusText: String? = null,
    @SerializedName("company") var company: Company?,
    @SerializedName("district") var district: District?,
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("long") var long: Double? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Field order here is id, nameEn, companyId, districtId, image, statusText, company, district, lat, long.
     * createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(nameEn)
        val companyId = this.companyId
        if (companyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyId)
        }
        val districtId = this.districtId
        if (districtId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(districtId)
        }
        parcel.writeString(image)
        parcel.writeString(statusText)
        // Company is written inline after a 1 flag, so its id flag, id and name sit between
        // statusText and the district flag; a 0 flag means nothing follows.
        if (company == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! restates the null check above, because a mutable var property is not
            // smart-cast.
            company!!.writeToParcel(parcel, flags)
        }
        if (district == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            district!!.writeToParcel(parcel, flags)
        }
        // lat and long go through writeValue, which stores a type tag with the boxed Double, so
        // null needs no separate flag.
        parcel.writeValue(lat)
        parcel.writeValue(long)
    }

    companion object CREATOR : Parcelable.Creator<Project> {
        /**
         * Arguments are evaluated left to right, so their order must match the write order; a
         * nested flag of 1 hands the parcel, at its current position, to the Company or District
         * CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): Project =
            Project(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else Company.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else District.CREATOR.createFromParcel(parcel) },
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?
            )

        override fun newArray(size: Int): Array<Project?> = arrayOfNulls(size)
    }
}
