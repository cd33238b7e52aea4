package com.solvevio.buytoinvestment.data.remote.dto.furniture

import com.google.gson.annotations.SerializedName
import com.solvevio.buytoinvestment.data.remote.dto.furniture.details.FurnitureDetails

/** The furniture list and its categories; each item carries the fields that its card and the cart read. */
data class FurnitureData(
    @SerializedName("furniture")
    var furniture: List<FurnitureDetails>? = null,
    @SerializedName("categories")
    var categories: List<Category>? = null
) {
    /** A furniture category, one tab each. */
    data class Category(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("name_en") var nameEn: String? = null
    )
}
