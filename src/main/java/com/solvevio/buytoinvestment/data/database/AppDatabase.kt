/*
 * Room generates the implementation; the schema is version 1 and is not exported, and cartDao
 * gives access to the cart table.
 */
package com.solvevio.buytoinvestment.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import cart.CartActions
import com.solvevio.buytoinvestment.data.database.entities.CartEntity

/** The app's local database: the cart. */
@Database(entities = [CartEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cartDao(): CartActions
}
