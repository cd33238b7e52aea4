/*
 * Fetches one furniture item's details by id from the service and returns only the response's
 * data.
 */
package com.solvevio.buytoinvestment.domain.usecases.furniture.details

import com.solvevio.buytoinvestment.data.remote.dto.furniture.details.FurnitureDetails
import furniture.api.FurnitureDetailsService

class GetFurnitureDetailsUseCase(private val repository: FurnitureDetailsService) {
    suspend operator fun invoke(id: Int): FurnitureDetails {
        val result = repository.getFurnitureDetails(id)
        // Throws NullPointerException when the response carries no data.
        return result.data!!
    }
}
