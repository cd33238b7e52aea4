/*
 * Forwards the search filter's criteria, all of them nullable, straight to HomeService's unit
 * filter endpoint.
 */
package unitfilter

import api.HomeService

/** The units that match the search filter. */
class UnitFilterRepository(private val api: HomeService) {
    /**
     * page defaults to 1, the first page.
     */
    suspend fun getUnitByFilter(
        propertyTypeId: Int?,
        minPrice: Int?,
        maxPrice: Int?,
        rooms: Int?,
        sale: String?,
        locationId: Int?,
        type: String?,
        page: Int = 1
    ) = api.getUnitByFilter(propertyTypeId, minPrice, maxPrice, rooms, sale, locationId, type, page)
}
