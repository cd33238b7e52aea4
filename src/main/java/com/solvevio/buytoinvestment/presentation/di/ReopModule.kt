package com.solvevio.buytoinvestment.presentation.di

import authdata.AuthRepoImpl
import authdomain.AuthRepo
import cartdomain.CartRepository
import com.solvevio.buytoinvestment.data.repo.cart.CartRepoImpl
import com.solvevio.buytoinvestment.data.repo.home.HomeRepoImpl
import favoritedata.FavoriteRepoImpl
import favoritedomain.FavoriteRepo
import furnituredata.FurnitureDetailsServiceImpl
import furnituredata.FurnitureRepoImpl
import furniture.api.FurnitureDetailsService
import furnituredomain.FurnitureRepo
import homedomain.HomeRepo
import orderdata.OrderRepoImpl
import orderdomain.OrderRepo
import org.koin.dsl.module
import profiledata.ProfileRepoImpl
import profiledomain.ProfileRepo
import projectdata.ProjectRepoImpl
import projectdomain.ProjectRepo
import app.data.property.PropertyTypeRepositoryImpl
import propertytypedomain.PropertyTypeRepository
import servicecontainerdata.ServiceContainerImpl
import servicecontainerdomain.ServiceContainer
import servicedata.ServiceApiImpl
import servicedomain.ServiceApi
import unitdata.UnitApiImpl
import data.remote.api.UnitApi

/**
 * Every binding is a factory, so each injection builds a new repository and any state one holds is
 * never shared with other consumers.
 */
val repoModule = module {
    // get() looks up the constructor argument only when the factory runs, so a missing definition
    // fails at injection time, not when the module loads.
    factory<HomeRepo> { HomeRepoImpl(get()) }
    factory<CartRepository> { CartRepoImpl(get()) }
    factory<PropertyTypeRepository> { PropertyTypeRepositoryImpl(get()) }


    // Bound under the interface type, so asking for the Impl class finds no definition.
    factory<AuthRepo> { AuthRepoImpl(get())}
    factory<ProfileRepo> { ProfileRepoImpl(get())}
    factory<FurnitureRepo> { FurnitureRepoImpl(get())}
    factory<FurnitureDetailsService> { FurnitureDetailsServiceImpl(get())}
    factory<ServiceContainer> { ServiceContainerImpl(get())}
    factory<ProjectRepo> { ProjectRepoImpl(get())}
    factory<UnitApi> { UnitApiImpl(get())}
    factory<OrderRepo> { OrderRepoImpl(get())}
    factory<FavoriteRepo> { FavoriteRepoImpl(get())}
    factory<ServiceApi> { ServiceApiImpl(get())}
}
