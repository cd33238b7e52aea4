/*
 * Gson-mapped response with a list of rent units under "data" plus "links" and "meta" objects, all
 * nullable and with no defaults.
 */
package com.solvevio.buytoinvestment.data.remote.dto.home.rent

import com.solvevio.buytoinvestment.data.remote.dto.designs.Link
import com.solvevio.buytoinvestment.data.remote.dto.designs.Meta

import com.google.gson.annotations.SerializedName

data class BaseUnitRent(
    @SerializedName("data")
    var unitRent: List<UnitRent>? ,
    @SerializedName("links")
    var links: Link? ,
    @SerializedName("meta")
    var meta: Meta?
)
