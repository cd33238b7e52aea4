/*
 * Maps a property unit from JSON through Gson's SerializedName keys and makes it Parcelable so it
 * can pass between Android components. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. The two must therefore change together: adding, removing or
 * reordering a field in only one shifts every later read. Nested type, project and unitImage
 * objects, and each Facilities entry, go through their own Parcelable code and are loaded with
 * UnitData's class loader.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home

import android.os.Parcel
import android.os.Parcelable

import com.solvevio.buytoinvestment.data.remote.dto.home.details.Facilities
import com.solvevio.buytoinvestment.data.remote.dto.home.details.TypeDetails

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * If left out of the constructor call, bathroom, price and room default to 0 rather than null. A
 * Parcel round trip still restores null if null was written. Type, facilities, project and
 * unitImage have no defaults and must be passed explicitly.
 */
data class UnitData(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("bathroom")
    var bathroom: Int? = 0,
    @SerializedName("type_id")
    var typeId: Int? = null,
    @SerializedName("price")
    var price: Int? = 0,
    @SerializedName("on_sale")
    var onSale: String? = null,
    @SerializedName("property_id")
    var propertyId: String? = null,
    @SerializedName("name_en")
    var nameEn: String? = null,
    @SerializedName("room")
    var room: Int? = 0,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("whatsapp")
    var whatsapp: String? = null,
    @SerializedName("latest_project_id")
    var latestProjectId: Int? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("type")
    var type: TypeDetails?,
    @SerializedName("facilities")
    var facilities: ArrayList<Facilities>?,
    @SerializedName("project")
    var project: Project?,
    @SerializedName("unit_image")
    var unitImage: UnitImage?
) : Parcelable {
    /**
     * Each nullable Int is read as a flag, then its value only when the flag is nonzero. For id =
     * null and bathroom = 2 the stream holds 0, 1, 2: the first readInt gives null for id and the
     * next pair gives 2.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(UnitData::class.java.classLoader),
        if (parcel.readInt() == 0) null else {
            // The list is rebuilt from the size written ahead of its elements. An empty list is
            // written as flag 1 and size 0, so it comes back as an empty list, not null.
            val size = parcel.readInt()
            ArrayList<Facilities>(size).apply {
                for (index in 0 until size) {
                    add(parcel.readParcelable<Facilities>(UnitData::class.java.classLoader)!!)
                }
            }
        },
        parcel.readParcelable(UnitData::class.java.classLoader),
        parcel.readParcelable(UnitData::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            when (id) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(id!!)
                }
            }
            when (bathroom) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(bathroom!!)
                }
            }
            when (typeId) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(typeId!!)
                }
            }
            when (price) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(price!!)
                }
            }
            writeString(onSale)
            writeString(propertyId)
            writeString(nameEn)
            when (room) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(room!!)
                }
            }
            writeString(phone)
            writeString(whatsapp)
            when (latestProjectId) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(latestProjectId!!)
                }
            }
            writeString(image)
            writeParcelable(type, flags)
            when (facilities) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    // Writing the count before the elements tells the reader how many parcelables
                    // to read. For two facilities the stream gets 1, 2, then both entries.
                    writeInt(facilities!!.size)
                    for (i in facilities!!) {
                        writeParcelable(i, flags)
                    }
                }
            }
            writeParcelable(project, flags)
            writeParcelable(unitImage, flags)

        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin emits this companion as the static CREATOR field that Android reads to rebuild
     * UnitData instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UnitData> {
        override fun createFromParcel(parcel: Parcel): UnitData {
            return UnitData(parcel)
        }

        override fun newArray(size: Int): Array<UnitData?> {
            return arrayOfNulls(size)
        }
    }
}
