package com.solvevio.buytoinvestment.data.remote.dto.menu.unit

import com.google.gson.annotations.SerializedName

/** One page of compounds. */
data class Compound(
    @SerializedName("data")
    var compoundList: List<CompoundData>? = null,
    @SerializedName("last_page")
    var lastPage: Int? = null
)
