/*
 * Carries one rent unit from JSON into a Parcelable object, so it can move between screens in a
 * Bundle. Gson fills each field by its serialized name and leaves absent fields at null.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.rent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A rent unit as its details screen, the booking and the checkout show it. */
@Parcelize
data class UnitRentDetails(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("district") var district: String? = null,
    @SerializedName("price") var price: Int? = null,
    @SerializedName("room") var room: Int? = null,
    @SerializedName("bathroom") var bathroom: Int? = null,
    @SerializedName("guest") var guest: Int? = null,
    @SerializedName("parking") var parking: Int? = null,
    @SerializedName("unit_area") var unitArea: Int? = null,
    @SerializedName("on_sale") var onSale: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("property_id") var propertyId: String? = null,
    @SerializedName("project_name") var projectName: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("long") var long: Double? = null,
    @SerializedName("gallery_images") var galleryImages: List<String>? = null,
    @SerializedName("facilities") var facilities: List<String>? = null,
    @SerializedName("developer") var developer: Developer? = null
) : Parcelable {

    @Parcelize
    data class Developer(@SerializedName("phone") var phone: String? = null) : Parcelable
}
