/*
 * Holds mutable filter fields, each null until set; Parcelable so it can travel in an Intent or
 * Bundle.
 */
package com.solvevio.buytoinvestment.domain.models.home.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterData(
    var maxPrice: Int? = null,
    var minPrice: Int? = null,
    var propertyTypeId: Int? = null,
    var rooms: Int? = null,
    var sale: String? = null,
    var locationId: Int? = null,
    var type: String? = null
) : Parcelable
