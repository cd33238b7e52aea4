package com.solvevio.buytoinvestment.domain.models.home.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable and mutable, so a partly filled filter can be parceled.
 */
@Parcelize
data class FilterData(
    var maxPrice: Int?,
    var minPrice: Int?,
    var propertyTypeId: Int?,
    var rooms: Int?,
    var sale: String?,
    var locationId: Int?,
    var type: String?
) : Parcelable
