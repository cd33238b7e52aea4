package com.solvevio.buytoinvestment.presentation.di

import available.AvailablePropertiesViewModel
import booking.ui.BookingViewModelFactory
import bookingdata.BookingRepository
import app.listeners.CartViewModel
import checkout.CheckoutShippingViewModel
import com.solvevio.buytoinvestment.domain.usecases.home.filter.GetAllPropertyTypesUseCase
import app.compare.CompareViewModel
import designs.InfoDesignsViewModel
import details.DetailsFragmentViewModel
import featured.FeaturedPropertiesViewModel
import filter.FilterViewModel
import app.furniture.FurnitureViewModel
import furnituredata.FurnitureRepository
import furnituredetails.FurnitureDetailsViewModel
import app.home.listeners.HomeViewModel
import homedata.FeaturedDataSource
import homedata.HomeDataSource
import homedata.ListingDataSource
import homedata.PropertiesDataSource
import homedata.UnitDataSource
import listing.ListingViewModel
import listingdata.ListingRepository
import menu.MenuViewModel
import menudata.MenuRepository
import org.koin.dsl.module
import propertydata.RentRepository
import propertydata.ShippingRepository
import propertydata.UnitRepository
import rent.RentPropertiesViewModel
import ui.rent.RentDetailsViewModelFactory
import search.SearchViewModel
import servicedata.DataServiceHolder
import services.ServiceViewModel
import shipping.ShippingViewModel
import unitcompound.UnitCompoundViewModel
import unitdetails.UnitDetailsViewModel
import unitdetailsdata.UnitDetailsRepository
import unitfilter.UnitFilterViewModel

/**
 * Koin module for ViewModel dependencies.
 */
val viewModelModule = module {

    // Each factory block builds a new instance every time it is resolved, so no two callers share
    // one unless they keep the same reference. A definition missing from the graph fails only when
    // that instance is requested at runtime, not at compile time.
    factory {
        // The explicit type arguments make Koin look up the definitions registered under exactly
        // those types, whatever the parameter names say. A dependency bound only under another
        // type would not be found here.
        HomeViewModel(
            dataSource = get<HomeDataSource>(),
            listingRepository = get<ListingDataSource>(),
            unitRepository = get<UnitDataSource>(),
            featureRepository = get<FeaturedDataSource>(),
            availableRepository = get<PropertiesDataSource>(),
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

    factory {
        ListingViewModel(
            listingRepository = get<ListingRepository>(),
            application = get()
        )
    }

    factory {
        FurnitureViewModel(
            repositoryHolder = get(),
            furnitureRepository = get<FurnitureRepository>(),
            application = get()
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
            readerHolder = get(),
            cacheHolder = get(),
            writerHolder = get(),
            application = get()
        )
    }

    factory {
        ShippingViewModel(
            readerHolder = get(),
            serviceConfig = get(),
            serviceHolder = get(),
            getAllDistrictUseCase = get(),
            application = get()
        )
    }

    factory {
        UnitFilterViewModel(
            getUnitByFilterUseCase = get(),
            unitDataSource = get<UnitDataSource>(),
            application = get()
        )
    }

    factory {
        UnitCompoundViewModel(
            getCompoundsByDistrictIDUseCase = get(),
            getAllPropertyTypesUseCase = get(),
            getAllDistrictUseCase = get(),
            menuRepository = get<MenuRepository>(),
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
            serviceHolder = get<DataServiceHolder>(),
            getCompoundsByDistrictIDUseCase = get(),
            application = get()
        )
    }


    // This registers the factory class itself, so each resolution gives a new factory object.
    factory {
        BookingViewModelFactory(
            bookingRepository = get<BookingRepository>(),
            application = get()
        )
    }

    factory {
        CheckoutShippingViewModel(
            shippingRepository = get<ShippingRepository>(),
            getAllDistrictUseCase = get(),
            application = get()
        )
    }

    // For these view models Koin resolves context by the parameter's declared type, so a
    // definition for that type must exist in the graph.
    factory {
        RentPropertiesViewModel(
            rentRepository = get<RentRepository>(),
            context = get()
        )
    }

    factory {
        RentDetailsViewModelFactory(
            unitRepository = get<UnitRepository>(),
            context = get()
        )
    }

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

    factory {
        UnitDetailsViewModel(
            detailsRepository = get<UnitDetailsRepository>(),
            context = get()
        )
    }
    factory {
        SearchViewModel(
            listingRepository = get<ListingDataSource>(),
            context = get()
        )
    }

    factory {
        // The arguments are positional, so their order must follow the constructor's parameter
        // order. The untyped get() takes its type from the second parameter.
        ServiceViewModel(
            get<DataServiceHolder>(),
            get()
        )
    }
}
