package com.solvevio.buytoinvestment.domain.usecases.home.result

import com.solvevio.buytoinvestment.data.remote.dto.home.PropertiesData
import unitfilter.UnitFilterRepository

class GetUnitByFilterUseCase(private val repository: UnitFilterRepository) {
    suspend operator fun invoke(
        propertyTypeId: Int?,
        minPrice: Int?,
        maxPrice: Int?,
        roomsCount: Int?,
        cityName: String?,
        floor: Int?,
        orderBy: String?
    ): PropertiesData {
        // Arguments are passed by position; several are Int?, so a swapped order would still
        // compile and must be kept aligned.
        val response = repository.getUnitByFilter(
            propertyTypeId,
            minPrice,
            maxPrice,
            roomsCount,
            cityName,
            floor,
            orderBy
        )
        return response.data!!
    }
}
