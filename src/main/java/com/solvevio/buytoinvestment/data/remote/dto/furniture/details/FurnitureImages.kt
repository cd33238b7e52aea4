/*
 * Holds one entry of the "product_images" array in FurnitureDetails; the plural "images" key fills
 * the singular image property.
 */
package com.solvevio.buytoinvestment.data.remote.dto.furniture.details

import com.google.gson.annotations.SerializedName

data class FurnitureImages(
    @SerializedName(value = "id")
    var id: Int? = null,
    @SerializedName(value = "images")
    var image: String? = null
)
