package com.solvevio.buytoinvestment.data.remote.dto.designs

import com.google.gson.annotations.SerializedName

/** A third-party interior design, as its card shows it. */
data class ThirdDesign(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("design_price") var designPrice: Int? = null,
    @SerializedName("furniture_price") var furniturePrice: Int? = null,
    @SerializedName("image") var image: String? = null
)
