/*
 * Declares a Koin module that tells the dependency graph how to build each screen's view model,
 * plus two view-model factory objects, from collaborators registered in other modules. Every entry
 * is a factory definition, so Koin builds a new instance on each request and never shares one
 * between callers. Constructor arguments come from get(), which resolves a definition by the
 * parameter's declared type, or from get<T>(), which looks up the definition registered for T. If
 * a requested type has no definition in the loaded modules, resolution fails when that entry is
 * first requested, not when this module is declared.
 */
package com.solvevio.buytoinvestment.presentation.di

import booking.ui.BookingViewModelFactory
import com.solvevio.buytoinvestment.presentation.ui.cart.CartViewModel
import com.solvevio.buytoinvestment.domain.usecases.home.filter.GetAllPropertyTypesUseCase
import compare.CompareViewModel
import designs.DesignsViewModel
import designs.InfoDesignsViewModel
import com.solvevio.buytoinvestment.presentation.ui.main.home.details.DetailsFragmentViewModel
import com.solvevio.buytoinvestment.presentation.ui.main.home.properties.featured.FeaturedPropertiesViewModel
import com.solvevio.buytoinvestment.presentation.ui.main.home.filter.FilterViewModel
import com.solvevio.buytoinvestment.presentation.ui.furniture.FurnitureViewModel
import com.solvevio.buytoinvestment.presentation.ui.furniture.details.FurnitureDetailsViewModel
import app.home.listeners.HomeViewModel
import com.solvevio.buytoinvestment.presentation.ui.main.home.properties.available.AvailablePropertiesViewModel
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout.ReservationCheckoutViewModel
import com.solvevio.buytoinvestment.presentation.ui.menu.compare.properties.PropertiesComparisonViewModel
import com.solvevio.buytoinvestment.presentation.ui.menu.unit.AddUnitViewModel
import compounddetails.CompoundsDetailsViewModel
import compoundlist.AvailableCompoundsViewModel
import datasource.FeaturedDataSource
import datasource.PropertiesDataSource
import listingdata.ListingRepository
import menu.MenuViewModel
import org.koin.dsl.module
import propertydata.RentRepository
import repository.UnitRepository
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.RentPropertiesViewModel
import ui.rent.RentDetailsViewModelFactory
import searchresult.SearchResultViewModel
import app.data.holder.ServiceHolder
import shipping.ShippingViewModel
import unitdetails.UnitDetailsRepository

/**
 * Koin module for ViewModel dependencies.
 */
val viewModelModule = module {

    // With named arguments, each plain get() takes its type from the matching HomeViewModel
    // parameter. The two explicit calls resolve the PropertiesDataSource and FeaturedDataSource
    // definitions, and those parameters must accept them.
    factory {
        HomeViewModel(
            compoundsSource = get(),
            propertiesSource = get<PropertiesDataSource>(),
            featuredSource = get<FeaturedDataSource>(),
            locationSource = get(),
            rentSource = get(),
            application = get()
        )
    }

    factory {
        FilterViewModel(
            getAllPropertyTypesUseCase = get<GetAllPropertyTypesUseCase>(),
            application = get()
        )
    }

    factory {
        DetailsFragmentViewModel(
            unitDetailsRepository = get<UnitDetailsRepository>(),
            bookMeetingUseCase = get(),
            application = get()
        )
    }

    factory {
        InfoDesignsViewModel(
            application = get()
        )
    }

    // The designRepository argument is filled from the ListingRepository definition, so changing
    // that binding changes what this view model reads from.
    factory {
        DesignsViewModel(
            designRepository = get<ListingRepository>(),
            application = get()
        )
    }

    factory {
        FurnitureViewModel(
            addToCartUseCase = get(),
            getFurnitureUseCase = get()
        )
    }

    factory {
        FurnitureDetailsViewModel(
            repositoryHolder = get(),
            getFurnitureDetailsUseCase = get(),
            application = get()
        )
    }

    factory {
        CartViewModel(
            cartReader = get(),
            cartDeleter = get(),
            cartUpdater = get(),
            application = get()
        )
    }

    factory {
        ShippingViewModel(
            cartRepository = get(),
            cartSource = get(),
            getAllDistrictUseCase = get(),
            application = get()
        )
    }

    factory {
        SearchResultViewModel(
            getUnitByFilterUseCase = get(),
            locationSource = get(),
            application = get()
        )
    }

    factory {
        AddUnitViewModel(
            getCompoundsByDistrictIDUseCase = get(),
            getAllPropertyTypesUseCase = get(),
            getAllDistrictUseCase = get(),
            unitApi = get(),
            application = get()
        )
    }

    factory {
        MenuViewModel(
            application = get()
        )
    }

    factory {
        CompareViewModel(
            getAllDistrictUseCase = get(),
            serviceHolder = get<ServiceHolder>(),
            getCompoundsByDistrictIDUseCase = get(),
            application = get()
        )
    }


    // Registers the factory object itself, not a view model, so each request yields a new
    // BookingViewModelFactory holding its own resolved use case.
    factory {
        BookingViewModelFactory(
            useCase = get(),
            application = get()
        )
    }

    factory {
        ReservationCheckoutViewModel(
            repository = get(),
            getAllDistrictUseCase = get()
        )
    }

    factory {
        RentPropertiesViewModel(
            repository = get<RentRepository>(),
            application = get()
        )
    }

    // This is a new factory object per request, like the booking entry, with its repository pinned
    // to the UnitRepository definition.
    factory {
        RentDetailsViewModelFactory(
            repository = get<UnitRepository>(),
            application = get()
        )
    }

    // This entry and the next two inject context by the type that the context parameter declares.
    // They share a definition with the application arguments above only if the declared types
    // match.
    factory {
        FeaturedPropertiesViewModel(
            featureRepository = get<FeaturedDataSource>(),
            context = get()
        )
    }

    factory {
        AvailablePropertiesViewModel(
            availableRepository = get<PropertiesDataSource>(),
            context = get()
        )
    }

    // Reuses the UnitDetailsRepository definition that DetailsFragmentViewModel also requests.
    // Whether both receive the same repository instance depends on how that repository is
    // registered, not on this factory.
    factory {
        PropertiesComparisonViewModel(
            detailsRepository = get<UnitDetailsRepository>(),
            context = get()
        )
    }
    factory {
        AvailableCompoundsViewModel(
            compoundsSource = get(),
            application = get()
        )
    }

    // These arguments are positional, so the first must be the constructor's ServiceHolder
    // parameter and the second takes its type from the next parameter. Reordering the constructor
    // changes what each get() resolves or makes resolution fail.
    factory {
        CompoundsDetailsViewModel(
            get<ServiceHolder>(),
            get()
        )
    }
}
