package app.home.listeners

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import datasource.AvailableDataSource
import datasource.CompoundDataSource
import datasource.FeaturedDataSource
import datasource.PropertiesDataSource
import datasource.RentDataSource

/**
 * Exposes one data source for each home list as a public property.
 */
class HomeViewModel(
    val availableDataSource: AvailableDataSource,
    val compoundDataSource: CompoundDataSource,
    val rentDataSource: RentDataSource,
    val featuredDataSource: FeaturedDataSource,
    val propertiesDataSource: PropertiesDataSource,
    application: Application
) : BaseViewModel(application)
