/*
 * Holds one short item summary from the "related_products" array in FurnitureDetails: id, English
 * name only, image and price.
 */
package com.solvevio.buytoinvestment.data.remote.dto.furniture.details

import com.google.gson.annotations.SerializedName

data class RelatedProducts(
    @SerializedName(value = "id")
    var id: Int? = null,
    @SerializedName(value = "name_en")
    var nameEn: String? = null,
    @SerializedName(value = "image")
    var image: String? = null,
    @SerializedName(value = "price")
    var price: Int? = null
)
