package com.solvevio.buytoinvestment.data.remote.dto.home

import com.google.gson.annotations.SerializedName

/** One page of units. */
data class PropertiesData(
    @SerializedName("data")
    var unitData: List<UnitData>? = null,
    @SerializedName("last_page")
    var lastPage: Int? = null
)
