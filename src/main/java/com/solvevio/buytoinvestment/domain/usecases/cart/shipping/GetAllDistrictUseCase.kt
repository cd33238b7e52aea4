package com.solvevio.buytoinvestment.domain.usecases.cart.shipping

import com.solvevio.buytoinvestment.data.remote.dto.cart.shipping.DistrictData
import shippingrepo.ServiceContainer

class GetAllDistrictUseCase(private val repo: ServiceContainer) {
    /**
     * Throws NullPointerException when the response carries no data, instead of returning empty.
     */
    suspend operator fun invoke(): List<DistrictData> = repo.getAllDistricts().data!!
}
