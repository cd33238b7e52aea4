/*
 * View model for the search results screen that runs two network calls through BaseViewModel's
 * newHandleFlowResponse: location suggestions from the city data source, and a filtered, paged
 * query for units through the use case.
 */
package searchresult

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.domain.usecases.home.result.GetUnitByFilterUseCase
import datasource.CityDataSource

/** The units that match a search, and the locations that its search box suggests. */
class SearchResultViewModel(
    private val getUnitByFilterUseCase: GetUnitByFilterUseCase,
    private val locationSource: CityDataSource,
    application: Application
) : BaseViewModel(application) {
    /**
     * The typed query, possibly null, goes to the location endpoint unchanged.
     */
    fun getLocationFilter(location: String?) = newHandleFlowResponse { locationSource.api.getLocation(location) }

    fun getUnitByFilter(
        maxPrice: Int?,
        minPrice: Int?,
        propertyTypeId: Int?,
        rooms: Int?,
        sale: String?,
        locationId: Int?,
        type: String?,
        page: Int = 1
    ) = newHandleFlowResponse {
        // Named arguments map the screen's parameter order onto the use case's; page defaults to
        // 1, the first page.
        getUnitByFilterUseCase(
            propertyTypeId = propertyTypeId, minPrice = minPrice, maxPrice = maxPrice, rooms = rooms,
            sale = sale, locationId = locationId, type = type, page = page
        )
    }
}
