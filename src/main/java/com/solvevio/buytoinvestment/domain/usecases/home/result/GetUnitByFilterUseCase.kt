/*
 * Asks the repository for one page of units that match optional filters and returns the resulting
 * properties data.
 */
package com.solvevio.buytoinvestment.domain.usecases.home.result

import com.solvevio.buytoinvestment.data.remote.dto.home.PropertiesData
import unitfilter.UnitFilterRepository

class GetUnitByFilterUseCase(private val repository: UnitFilterRepository) {
    /**
     * Each nullable filter is forwarded as given, and page defaults to 1, so callers that omit it
     * get the first page.
     */
    suspend operator fun invoke(
        propertyTypeId: Int?,
        minPrice: Int?,
        maxPrice: Int?,
        rooms: Int?,
        sale: String?,
        locationId: Int?,
        type: String?,
        page: Int = 1
    ): PropertiesData {
        // Arguments are positional, so their order must match the repository's parameter order.
        val response = repository.getUnitByFilter(
            propertyTypeId,
            minPrice,
            maxPrice,
            rooms,
            sale,
            locationId,
            type,
            page
        )
        // A null payload throws NullPointerException.
        return response.data!!
    }
}
