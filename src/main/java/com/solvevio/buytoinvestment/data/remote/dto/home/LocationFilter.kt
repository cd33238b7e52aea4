/*
 * Gson-mapped location filter entry with a non-null English name, numeric id and type string.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home

import com.google.gson.annotations.SerializedName

data class LocationFilter(
    @SerializedName("name_en") var nameEn: String,
    @SerializedName("id") var id: Int,
    @SerializedName("type") var type: String,
)
