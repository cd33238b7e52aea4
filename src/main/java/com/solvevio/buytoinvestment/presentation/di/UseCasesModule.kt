package com.solvevio.buytoinvestment.presentation.di

import com.solvevio.buytoinvestment.domain.usecases.cart.shipping.GetAllDistrictUseCase
import com.solvevio.buytoinvestment.domain.usecases.furniture.details.GetFurnitureDetailsUseCase
import com.solvevio.buytoinvestment.domain.usecases.home.details.BookMeetingUseCase
import com.solvevio.buytoinvestment.domain.usecases.home.filter.GetAllPropertyTypesUseCase
import com.solvevio.buytoinvestment.domain.usecases.home.result.GetUnitByFilterUseCase
import com.solvevio.buytoinvestment.domain.usecases.menu.unit.GetCompoundsByDistrictIDUseCase

import cart.CartHolder
import holders.ReaderHolder
import holders.RepositoryHolder
import holders.WriterHolder

import services.CartServiceHolder
import services.ServiceHolder

import home.FeaturedDataSource
import home.PropertiesDataSource
import home.CityDataSource
import home.BannerDataSource
import home.HomeDataSource

import unitdetails.UnitDetailsRepository
import profile.ProfileUseCase
import furniture.FurnitureRepository
import compound.CompoundDataSource
import order.OrderRepository
import shipping.ShippingRemoteSource
import shipping.UnitRepository
import shipping.ShippingRepository
import servicerequest.ServiceRequestUseCase

import org.koin.dsl.module

/**
 * Every get() fills one constructor argument from the loaded Koin modules; if that type is not
 * bound anywhere, Koin throws when this entry is first resolved, not at startup.
 */
val useCasesModule = module {
    // factory builds a new instance on each injection, so state kept in any of these objects is
    // never shared between callers.
    factory { FeaturedDataSource(get()) }
    factory { PropertiesDataSource(get()) }
    factory { CityDataSource(get()) }
    factory { BannerDataSource(get()) }

    factory { UnitDetailsRepository(get()) }

    factory { BookMeetingUseCase(get()) }

    // The type argument names the built class itself, so this binds exactly like the untyped
    // entries.
    factory<ProfileUseCase> { ProfileUseCase(get()) }
    factory<FurnitureRepository> { FurnitureRepository(get()) }
    factory { GetFurnitureDetailsUseCase(get()) }

    factory { ReaderHolder(get()) }
    factory { RepositoryHolder(get()) }
    factory { WriterHolder(get()) }

    factory { CartHolder(get()) }
    factory<GetAllDistrictUseCase> { GetAllDistrictUseCase(get()) }
    factory<ServiceHolder> { ServiceHolder(get()) }
    factory<GetAllPropertyTypesUseCase> { GetAllPropertyTypesUseCase(get()) }
    factory<GetUnitByFilterUseCase> { GetUnitByFilterUseCase(get()) }

    factory<GetCompoundsByDistrictIDUseCase> { GetCompoundsByDistrictIDUseCase(get()) }

    factory<CompoundDataSource> { CompoundDataSource(get()) }
    factory<OrderRepository> { OrderRepository(get()) }
    factory<ShippingRemoteSource> { ShippingRemoteSource(get()) }
    factory<UnitRepository> { UnitRepository(get()) }
    factory<ShippingRepository> { ShippingRepository(get()) }

    factory<ServiceRequestUseCase> { ServiceRequestUseCase(get()) }

    factory<HomeDataSource> { HomeDataSource(get()) }


    factory<CartServiceHolder> { CartServiceHolder(get()) }
}
