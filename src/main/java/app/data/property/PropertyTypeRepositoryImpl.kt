/*
 * Implements PropertyTypeRepository by forwarding the property type request to HomeService and
 * returning its BaseResponse unchanged, with no caching, mapping or error handling of its own.
 */
package app.data.property

import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.home.filter.PropertyType
import repository.PropertyTypeRepository
import api.HomeService

class PropertyTypeRepositoryImpl(
    private val api : HomeService
) : PropertyTypeRepository {

    override suspend fun fetchPropertyTypes(): BaseResponse<List<PropertyType>> {
        return api.fetchPropertyTypes()
    }

}
