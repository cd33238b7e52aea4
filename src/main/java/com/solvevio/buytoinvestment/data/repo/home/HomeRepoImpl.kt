/*
 * Implements HomeRepo by forwarding each call straight to HomeService; it holds no state, so its
 * calls can be made in any order.
 */
package com.solvevio.buytoinvestment.data.repo.home

import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.home.LocationFilter
import com.solvevio.buytoinvestment.data.remote.dto.home.PropertiesData
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.BaseUnitRent
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.Compound
import homerepo.HomeRepo
import api.HomeService

class HomeRepoImpl(val api: HomeService) : HomeRepo {
    override suspend fun getCompound(id: Int): BaseResponse<Compound> = api.getCompound(id)

    /**
     * Returns only the response's data list, and a response whose data is null throws a
     * NullPointerException here rather than reaching the caller.
     */
    override suspend fun getLocationFilter(type: String): List<LocationFilter> = api.getLocationFilters(type).data!!

    /**
     * The service always receives the fixed argument 5.
     */
    override suspend fun getUnitRent(): BaseUnitRent = api.getUnitRent(5)

    // The second argument tells the service which listing kind is wanted: 0 for sale, 1 for rent.
    override suspend fun getSaleProperties(id: Int): BaseResponse<PropertiesData> = api.getSaleProperties(id, 0)

    override suspend fun getRentProperties(id: Int): BaseResponse<PropertiesData> = api.getRentProperties(id, 1)

}
