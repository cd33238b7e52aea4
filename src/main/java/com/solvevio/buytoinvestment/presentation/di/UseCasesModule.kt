/*
 * Registers data sources, repositories, holders, services and use cases with Koin so injection
 * sites can obtain them by type. Every definition is a factory with one constructor argument
 * resolved by get(), so each request builds a new object and nothing here is cached between
 * callers. Resolution happens only on request, so declaration order does not matter.
 */
package com.solvevio.buytoinvestment.presentation.di

import com.solvevio.buytoinvestment.domain.usecases.cart.shipping.GetAllDistrictUseCase
import com.solvevio.buytoinvestment.domain.usecases.furniture.details.GetFurnitureDetailsUseCase
import com.solvevio.buytoinvestment.domain.usecases.home.details.BookMeetingUseCase
import com.solvevio.buytoinvestment.domain.usecases.home.filter.GetAllPropertyTypesUseCase
import com.solvevio.buytoinvestment.domain.usecases.home.result.GetUnitByFilterUseCase
import com.solvevio.buytoinvestment.domain.usecases.menu.unit.GetCompoundsByDistrictIDUseCase

import bookingdata.BookingRepository
import bookmeeting.BookMeetingService
import cart.AddToCartUseCase
import cart.CartHolder
import catalog.GetFurnitureUseCase
import holders.ReaderHolder
import holders.RepositoryHolder
import holders.WriterHolder

import app.data.holder.ServiceHolder

import datasource.FeaturedDataSource
import datasource.PropertiesDataSource
import datasource.CityDataSource
import datasource.RentDataSource

import unitdetails.UnitDetailsRepository
import furniture.FurnitureRepository
import datasource.CompoundDataSource
import listingdata.ListingRepository
import propertydata.RentRepository
import repositories.AppRepository
import repository.UnitRepository
import unitfilter.UnitFilterRepository
import usecase.BookingUseCase

import org.koin.dsl.module

val useCasesModule = module {
    // get() infers the needed type from the constructor parameter; if no loaded module provides
    // it, Koin fails when this factory runs, not when the module loads.
    factory { FeaturedDataSource(get()) }
    factory { PropertiesDataSource(get()) }
    factory { CityDataSource(get()) }
    factory { RentDataSource(get()) }

    factory { UnitDetailsRepository(get()) }

    factory { BookMeetingService(get()) }
    factory { BookMeetingUseCase(get()) }

    // The explicit type argument names the constructor's own class, so this binds exactly like the
    // unannotated factories, and a lookup by a supertype would not match it.
    factory<FurnitureRepository> { FurnitureRepository(get()) }
    factory { GetFurnitureUseCase(get()) }
    factory { AddToCartUseCase(get()) }
    factory { GetFurnitureDetailsUseCase(get()) }

    // Two injections of a holder get two separate instances, so state kept in one is not seen
    // through the other.
    factory { ReaderHolder(get()) }
    factory { RepositoryHolder(get()) }
    factory { WriterHolder(get()) }

    factory { CartHolder(get()) }
    factory<GetAllDistrictUseCase> { GetAllDistrictUseCase(get()) }
    factory<ServiceHolder> { ServiceHolder(get()) }
    factory<GetAllPropertyTypesUseCase> { GetAllPropertyTypesUseCase(get()) }
    factory { UnitFilterRepository(get()) }
    factory<GetUnitByFilterUseCase> { GetUnitByFilterUseCase(get()) }

    factory<GetCompoundsByDistrictIDUseCase> { GetCompoundsByDistrictIDUseCase(get()) }

    factory<CompoundDataSource> { CompoundDataSource(get()) }
    factory<UnitRepository> { UnitRepository(get()) }
    factory<AppRepository> { AppRepository(get()) }
    factory { RentRepository(get()) }
    factory { BookingRepository(get()) }
    // This argument is rebuilt on each request only if its type is also declared as a factory.
    factory { BookingUseCase(get()) }
    factory { ListingRepository(get()) }
}
