/*
 * Holds one unit record that Gson maps from JSON. Each property is bound to a snake_case key
 * through @SerializedName.
 */
package com.solvevio.buytoinvestment.data.remote.dto.menu.unit

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor for Gson to use.
 * Absent keys keep null, or an empty list for financialInformation.
 */
data class UnitAdded(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("district_id")
    var districtId: String? = null,

    @SerializedName("latest_projects_id")
    var latestProjectsId: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("floor")
    var floor: String? = null,

    @SerializedName("rooms")
    var rooms: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("financial_information")
    var financialInformation: List<String>? = emptyList(),

    @SerializedName("updated_at")
    var updatedAt: String? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("id")
    var id: Int? = null,
)
