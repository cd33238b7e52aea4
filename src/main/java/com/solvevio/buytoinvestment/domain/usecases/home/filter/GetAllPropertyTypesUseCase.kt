/*
 * Loads the full list of property types from the repository and returns its data.
 */
package com.solvevio.buytoinvestment.domain.usecases.home.filter

import com.solvevio.buytoinvestment.data.remote.dto.home.filter.PropertyType
import repository.PropertyTypeRepository

class GetAllPropertyTypesUseCase(private val repository: PropertyTypeRepository) {
    suspend operator fun invoke(): List<PropertyType> {
        val response = repository.fetchPropertyTypes()
        // Throws NullPointerException if the response has no data.
        return response.data!!
    }
}
