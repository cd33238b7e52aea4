/*
 * Holds a rent order as Gson reads it from JSON: each property is bound to a snake_case key
 * through @SerializedName, and every property is a nullable var defaulting to null, so keys
 * missing from a response simply stay null.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.rent

import com.google.gson.annotations.SerializedName

/**
 * The annotation, not the property name, sets the JSON key, so renaming a property leaves parsing
 * unchanged. paymentStatus is typed Any?, so Gson fills it with whatever JSON type arrives.
 */
data class OrderRentDetails(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("first_line")
    var firstLine: String? = null,
    @SerializedName("seconed_line")
    var secondLine: String? = null,
    @SerializedName("street_name")
    var streetName: String? = null,
    @SerializedName("post_code")
    var postCode: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("payment_status")
    var paymentStatus: Any? = null,
    @SerializedName("transaction_id")
    var transactionId: String? = null,
    @SerializedName("payment_type")
    var paymentType: String? = null,
    @SerializedName("district_id")
    var districtId: String? = null
)
