/*
 * Holds one property unit's details as parsed by Gson from JSON, matching each field to its
 * snake_case key through @SerializedName, and can be passed between Android components as a
 * Parcelable. Scalar fields carry prices, areas, contact numbers and timestamps as raw values.
 * Nested fields hold payment plans, the parent project, gallery media, facilities, plans and the
 * unit type. No logic runs here, so callers read the fields directly and must handle null for
 * every one of them.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.details

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.solvevio.buytoinvestment.data.remote.dto.home.Project

import kotlinx.parcelize.Parcelize

/**
 * Because the last seven parameters have no defaults, Kotlin generates no no-argument constructor,
 * so Gson allocates instances without running the constructor, and any key absent from the JSON
 * leaves its field null rather than taking a default. Parcelize writes and reads every
 * primary-constructor property, so each nested type must itself be one Parcelize can handle. The
 * properties are var, so equals and hashCode change whenever a field is reassigned.
 */
@Parcelize
data class UnitDetails(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("new_id")
    var newId: String? = null,
    @SerializedName("price")
    var price: Int? = null,
    @SerializedName("max_price")
    var maxPrice: Int? = null,
    @SerializedName("room")
    var room: Int? = null,
    @SerializedName("name_en")
    var nameEn: String? = null,
    @SerializedName("name_ar")
    var nameAr: String? = null,
    @SerializedName("bathroom")
    var bathroom: Int? = null,
    @SerializedName("unit_area")
    var unitArea: Int? = null,
    @SerializedName("ready_by")
    var readyBy: String? = null,
    @SerializedName("year_payment")
    var yearPayment: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("top_unit")
    var topUnit: Int? = null,
    @SerializedName("completion_type")
    var completionType: String? = null,
    @SerializedName("on_sale")
    var onSale: String? = null,
    @SerializedName("property_id")
    var propertyId: String? = null,
    @SerializedName("guest")
    var guest: Int? = null,
    @SerializedName("parking")
    var parking: Int? = null,
    @SerializedName("floor_plan")
    var floorPlan: String? = null,
    @SerializedName("valuation_price")
    var valuationPrice: Int? = null,
    @SerializedName("master_price")
    var masterPrice: Int? = null,
    @SerializedName("average_meter_price")
    var averageMeterPrice: Int? = null,
    @SerializedName("price_rent")
    var priceRent: Int? = null,
    @SerializedName("min_range")
    var minRange: Int? = null,
    @SerializedName("max_range")
    var maxRange: Int? = null,
    @SerializedName("feature")
    var feature: Int? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("whatsapp")
    var whatsapp: String? = null,
    @SerializedName("valuation_min")
    var valuationMin: Int? = null,
    @SerializedName("valuation_max")
    var valuationMax: Int? = null,
    @SerializedName("type_id")
    var typeId: Int? = null,
    @SerializedName("latest_project_id")
    var latestProjectId: Int? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,

    @SerializedName("payment_plans")
    var paymentPlans: List<PaymentPlans>?,
    @SerializedName("project")
    var projectDetails: Project?,
    @SerializedName("gallery_images")
    var galleryImages: List<GalleryImage>?,
    @SerializedName("gallery_videos")
    var galleryVideos: List<String>?,
    @SerializedName("facilities")
    var facilities: List<Facilities>?,
    @SerializedName("plans")
    var plans: List<Plans>?,
    @SerializedName("type")
    var type: TypeDetails?
) : Parcelable
