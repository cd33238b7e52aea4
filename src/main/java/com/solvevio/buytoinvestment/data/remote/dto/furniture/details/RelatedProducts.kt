package com.solvevio.buytoinvestment.data.remote.dto.furniture.details

import i6.b_2

/**
 * Every property defaults to null, so a no-argument constructor call works.
 */
data class RelatedProducts(
    @b_2(value = "id")
    var id: Int? = null,
    @b_2(value = "name_en")
    var nameEn: String? = null,
    @b_2(value = "image")
    var image: String? = null,
    @b_2(value = "price")
    var price: Int? = null
)
