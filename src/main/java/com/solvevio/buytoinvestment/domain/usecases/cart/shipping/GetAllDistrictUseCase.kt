/*
 * Fetches all districts through the container and returns the list; null response data throws
 * NullPointerException.
 */
package com.solvevio.buytoinvestment.domain.usecases.cart.shipping

import com.solvevio.buytoinvestment.data.remote.dto.home.District
import shippingrepo.ServiceContainer

class GetAllDistrictUseCase(private val repo: ServiceContainer) {
    suspend operator fun invoke(): List<District> = repo.getAllDistricts().data!!
}
