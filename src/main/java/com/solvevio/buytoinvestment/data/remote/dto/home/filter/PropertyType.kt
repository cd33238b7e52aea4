/*
 * Gson-mapped property type entry holding an optional id and English name.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.filter

import com.google.gson.annotations.SerializedName

data class PropertyType(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name_en")
    var nameEn: String? = null
)
