package com.solvevio.buytoinvestment.data.remote.dto.furniture.details

import i6.b_2

/**
 * Every property is nullable, but only the two lists lack a default, so each constructor call must
 * pass them, even as null.
 */
data class FurnitureDetails(
    @b_2(value = "id")
    var id: Int? = null,
    @b_2(value = "name_en")
    var nameEn: String? = null,
    @b_2(value = "name_ar")
    var nameAr: String? = null,
    @b_2(value = "description_en")
    var descriptionEn: String? = null,
    @b_2(value = "description_ar")
    var descriptionAr: String? = null,
    @b_2(value = "image")
    var image: String? = null,
    @b_2(value = "price")
    var price: Int? = null,
    @b_2(value = "category_id")
    var categoryId: Int? = null,
    @b_2(value = "sku")
    var sku: String? = null,
    @b_2(value = "product_images")
    var furnitureImages: List<FurnitureImages>?,
    @b_2(value = "related_products")
    var relatedProducts: List<RelatedProducts>?
)
