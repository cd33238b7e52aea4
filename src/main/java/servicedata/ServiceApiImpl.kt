package servicedata

import api.HomeService
import api.ServiceApi

class ServiceApiImpl(private val api: HomeService) : ServiceApi {
    override suspend fun getUnitByCompound(compoundId: Int, page: Int) = api.getUnitByCompound(compoundId, page)
}
