/*
 * Checks that every ViewModel and factory class that the screens ask Koin for can be built from
 * the app's own modules. Robolectric creates the application, which starts Koin, so GlobalContext
 * holds the real graph without any activity being launched. tearDown stops Koin for the next test.
 */
package com.solvevio.buytoinvestment

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyViewModelThatAScreenInjectsResolvesFromTheAppsModules() {
        // Each class is resolved by itself, so a definition that is missing or cannot be built
        // fails here, on a lookup of that class.
        val screens = listOf(
            app.home.listeners.HomeViewModel::class,
            com.solvevio.buytoinvestment.presentation.ui.main.home.properties.featured.FeaturedPropertiesViewModel::class,
            com.solvevio.buytoinvestment.presentation.ui.main.home.properties.available.AvailablePropertiesViewModel::class,
            compoundlist.AvailableCompoundsViewModel::class,
            compounddetails.CompoundsDetailsViewModel::class,
            com.solvevio.buytoinvestment.presentation.ui.main.home.filter.FilterViewModel::class,
            searchresult.SearchResultViewModel::class,
            com.solvevio.buytoinvestment.presentation.ui.main.home.details.DetailsFragmentViewModel::class,
            com.solvevio.buytoinvestment.presentation.ui.main.home.rent.RentPropertiesViewModel::class,
            ui.rent.RentDetailsViewModelFactory::class,
            booking.ui.BookingViewModelFactory::class,
            com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout.ReservationCheckoutViewModel::class,
            menu.MenuViewModel::class,
            com.solvevio.buytoinvestment.presentation.ui.menu.unit.AddUnitViewModel::class,
            compare.CompareViewModel::class,
            com.solvevio.buytoinvestment.presentation.ui.menu.compare.properties.PropertiesComparisonViewModel::class,
            designs.DesignsViewModel::class,
            designs.InfoDesignsViewModel::class,
            com.solvevio.buytoinvestment.presentation.ui.furniture.FurnitureViewModel::class,
            com.solvevio.buytoinvestment.presentation.ui.furniture.details.FurnitureDetailsViewModel::class,
            com.solvevio.buytoinvestment.presentation.ui.cart.CartViewModel::class,
            shipping.ShippingViewModel::class
        )
        val koin = GlobalContext.get()
        // Resolving by KClass throws if no definition is registered or its construction fails;
        // isInstance then confirms that the object has the requested type.
        screens.forEach { assertTrue(it.isInstance(koin.get<Any>(it))) }
    }
}
