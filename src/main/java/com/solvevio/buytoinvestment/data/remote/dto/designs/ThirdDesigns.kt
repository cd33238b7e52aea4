package com.solvevio.buytoinvestment.data.remote.dto.designs

import com.google.gson.annotations.SerializedName

/** One page of designs: the designs under "data", the paging info under "links" and "meta". */
data class ThirdDesigns(
    @SerializedName("data") var thirdDesign: List<ThirdDesign>? = null,
    @SerializedName("links") var links: Link? = null,
    @SerializedName("meta") var meta: Meta? = null
)
