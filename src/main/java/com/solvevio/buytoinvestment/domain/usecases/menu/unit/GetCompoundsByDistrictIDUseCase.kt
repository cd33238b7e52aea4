/*
 * Fetches compound data for a district id from the unit API and returns it.
 */
package com.solvevio.buytoinvestment.domain.usecases.menu.unit

import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.Compound
import data.remote.api.UnitApi

class GetCompoundsByDistrictIDUseCase(private val repository: UnitApi) {
    suspend operator fun invoke(districtID : Int): Compound{
        val result = repository.fetchCompound(districtID)
        // Throws NullPointerException when the result has no data.
        return result.data!!
    }
}
