/*
 * Holds one furniture item's details parsed by Gson, with each snake_case JSON key mapped to a
 * nullable property. Names and descriptions come as English and Arabic pairs, and the
 * "product_images" and "related_products" arrays become FurnitureImages and RelatedProducts lists.
 */
package com.solvevio.buytoinvestment.data.remote.dto.furniture.details

import com.google.gson.annotations.SerializedName

/**
 * Only the two list properties lack null defaults, so Kotlin code that builds this class must pass
 * them.
 */
data class FurnitureDetails(
    @SerializedName(value = "id")
    var id: Int? = null,
    @SerializedName(value = "name_en")
    var nameEn: String? = null,
    @SerializedName(value = "name_ar")
    var nameAr: String? = null,
    @SerializedName(value = "description_en")
    var descriptionEn: String? = null,
    @SerializedName(value = "description_ar")
    var descriptionAr: String? = null,
    @SerializedName(value = "image")
    var image: String? = null,
    @SerializedName(value = "price")
    var price: Int? = null,
    @SerializedName(value = "category_id")
    var categoryId: Int? = null,
    @SerializedName(value = "sku")
    var sku: String? = null,
    @SerializedName(value = "product_images")
    var furnitureImages: List<FurnitureImages>?,
    @SerializedName(value = "related_products")
    var relatedProducts: List<RelatedProducts>?
)
