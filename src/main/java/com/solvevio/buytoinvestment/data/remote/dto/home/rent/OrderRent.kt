/*
 * Gson-mapped reply for a rent order: order details under "order", success and error URLs, and a
 * payment key and link, each possibly null.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.rent

import com.google.gson.annotations.SerializedName

data class OrderRent(
    @SerializedName("order")
    var orderRentDetails: OrderRentDetails?,
    @SerializedName("success_url")
    var successUrl: String? = null,
    @SerializedName("error_url")
    var errorUrl: String? = null,
    @SerializedName("paymentKey")
    var paymentKey: String? = null,
    @SerializedName("paymentLink")
    var paymentLink: String? = null
)
