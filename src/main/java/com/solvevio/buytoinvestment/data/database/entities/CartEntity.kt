package com.solvevio.buytoinvestment.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A furniture item in the cart; its id is the furniture's id. */
@Entity(tableName = "cart")
data class CartEntity(
    @PrimaryKey var id: Int,
    var price: Int?,
    var name: String?,
    var sku: String?,
    var quantity: Int?,
    var image: String?
)
