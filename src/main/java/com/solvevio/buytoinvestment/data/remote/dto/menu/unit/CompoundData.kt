/*
 * Holds one compound record that Gson fills from JSON through the SerializedName keys, and lets
 * the record pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order. Nullable numbers go as a 0/1
 * presence flag followed by the value, strings are written directly, company and district go as
 * nested parcelables, and facilities goes as a flag, a count and then the items. The CREATOR
 * companion is what the platform calls to rebuild an instance, and it does so through the Parcel
 * constructor.
 */
package com.solvevio.buytoinvestment.data.remote.dto.menu.unit

import android.os.Parcel
import android.os.Parcelable

import com.solvevio.buytoinvestment.data.remote.dto.home.District
import com.solvevio.buytoinvestment.data.remote.dto.home.Company
import com.solvevio.buytoinvestment.data.remote.dto.home.details.Facilities

import com.google.gson.annotations.SerializedName

data class CompoundData(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("new_id") var newId: String? = null,
    @SerializedName("name_en") var nameEn: String? = null,
    @SerializedName("name_ar") var nameAr: String? = null,
    @SerializedName("description_en") var descriptionEn: String? = null,
    @SerializedName("description_ar") var descriptionAr: String? = null,
    @SerializedName("slug_en") var slugEn: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("project_plan_image") var projectPlanImage: String? = null,
    @SerializedName("top_project") var topProject: Int? = null,
    @SerializedName("long") var long: Double? = null,
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("company_id") var companyId: Int? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("district_id") var districtId: Int? = null,
    @SerializedName("property_type") var propertyType: String? = null,
    @SerializedName("villa_count") var villaCount: Int? = null,
    @SerializedName("apartment_count") var apartmentCount: Int? = null,
    @SerializedName("status_text") var statusText: String? = null,
    @SerializedName("company") var company: Company?,
    @SerializedName("district") var district: District?,
    @SerializedName("facilities") var facilities: List<Facilities>? = emptyList(),
): Parcelable {
    // Nullable values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(CompoundData::class.java.classLoader),
        parcel.readParcelable(CompoundData::class.java.classLoader),
        if (parcel.readInt() == 0) {
            // A 0 flag restores null rather than an empty list, so null facilities stay null while
            // an empty list comes back empty as flag 1 with size 0.
            null
        } else {
            // The count is read only after the flag, matching writeToParcel, and it presizes the
            // list.
            val size = parcel.readInt()
            val list = ArrayList<Facilities>(size)
            for (index in 0 until size) {
                // Items are read back one by one in the order they were written, using this
                // class's class loader to resolve Facilities.
                list.add(parcel.readParcelable<Facilities>(CompoundData::class.java.classLoader) as Facilities)
            }
            list
        }) {

    }

    /**
     * Every write here must line up with a read in the Parcel constructor. For example, id = 5
     * writes 1 then 5, while a null id writes only 0, so the reader consumes one int and skips the
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(newId)
        parcel.writeString(nameEn)
        parcel.writeString(nameAr)
        parcel.writeString(descriptionEn)
        parcel.writeString(descriptionAr)
        parcel.writeString(slugEn)
        parcel.writeString(image)
        parcel.writeString(projectPlanImage)
        topProject.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        // The coordinates are written as doubles to match the readDouble calls, and the flag keeps
        // null distinct from 0.0.
        long.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(it) } }
        lat.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(it) } }
        companyId.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        districtId.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(propertyType)
        villaCount.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        apartmentCount.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(statusText)
        // Company and District must themselves be Parcelable, and the reader resolves them with
        // CompoundData's class loader.
        parcel.writeParcelable(company, flags)
        parcel.writeParcelable(district, flags)
        // The layout is flag, size, then items. For example, two facilities give 1, 2, item, item,
        // and a null list gives only 0.
        facilities.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) {
                    parcel.writeParcelable(item, flags)
                }
            }
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<CompoundData> {
        override fun createFromParcel(parcel: Parcel): CompoundData {
            return CompoundData(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<CompoundData?> {
            return arrayOfNulls(size)
        }
    }
}
