package com.solvevio.buytoinvestment.data.remote.dto.designs

import com.google.gson.annotations.SerializedName

/** The "meta" object of a paged response. */
data class Meta(
    @SerializedName("last_page")
    var lastPage: Int? = null
)
