package com.solvevio.buytoinvestment.data.remote.dto.furniture

import com.google.gson.annotations.SerializedName
import com.solvevio.buytoinvestment.data.remote.dto.furniture.details.FurnitureDetails

/** The furniture list; each item carries the fields that its card and the cart read. */
data class FurnitureData(
    @SerializedName("furniture")
    var furniture: List<FurnitureDetails>? = null
)
