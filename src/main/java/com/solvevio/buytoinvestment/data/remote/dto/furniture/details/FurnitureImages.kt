package com.solvevio.buytoinvestment.data.remote.dto.furniture.details

import i6.b_2

/**
 * The image property carries the annotation value "images", not "image".
 */
data class FurnitureImages(
    @b_2(value = "id")
    var id: Int? = null,
    @b_2(value = "images")
    var image: String? = null
)
