/*
 * Registers one Room database, stored in the file cart.db, as a singleton and exposes its cart DAO
 * as the CartActions singleton.
 */
package com.solvevio.buytoinvestment.presentation.di

import androidx.room.Room
import cart.CartActions
import com.solvevio.buytoinvestment.data.database.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val databaseModule = module {
    single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "cart.db").build() }
    single<CartActions> { get<AppDatabase>().cartDao() }
}
