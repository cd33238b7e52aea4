/*
 * Tells Koin how to build each repository and service behind the interface the rest of the app
 * asks for. Each concrete class takes its single constructor argument from whatever the other
 * loaded modules provide, and that argument is resolved by its type.
 */
package com.solvevio.buytoinvestment.presentation.di

import com.solvevio.buytoinvestment.data.repo.cart.CartRepoImpl
import com.solvevio.buytoinvestment.data.repo.home.HomeRepoImpl
import furnituredata.FurnitureDetailsServiceImpl
import furniture.api.FurnitureDetailsService
import homerepo.HomeRepo
import org.koin.dsl.module
import app.data.property.PropertyTypeRepositoryImpl
import repository.CartRepository
import repository.PropertyTypeRepository
import servicecontainerdata.ServiceContainerImpl
import shippingrepo.ServiceContainer
import servicedata.ServiceApiImpl
import api.ServiceApi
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
    factory<FurnitureDetailsService> { FurnitureDetailsServiceImpl(get())}
    factory<ServiceContainer> { ServiceContainerImpl(get())}
    factory<UnitApi> { UnitApiImpl(get())}
    factory<ServiceApi> { ServiceApiImpl(get())}
}
