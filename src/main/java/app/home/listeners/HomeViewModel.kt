/*
 * Holds the compound, property, featured, city and rent data sources as public read-only
 * properties, passing the application on to BaseViewModel.
 */
package app.home.listeners

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import datasource.CityDataSource
import datasource.CompoundDataSource
import datasource.FeaturedDataSource
import datasource.PropertiesDataSource
import datasource.RentDataSource

class HomeViewModel(
    val compoundsSource: CompoundDataSource,
    val propertiesSource: PropertiesDataSource,
    val featuredSource: FeaturedDataSource,
    val locationSource: CityDataSource,
    val rentSource: RentDataSource,
    application: Application
) : BaseViewModel(application)
