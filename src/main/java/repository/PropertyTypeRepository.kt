/*
 * Declares a single suspend call that fetches the property types as a list wrapped in
 * BaseResponse.
 */
package repository

import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.home.filter.PropertyType

/** The property types that the filter and the add-unit form offer. */
interface PropertyTypeRepository {
    suspend fun fetchPropertyTypes(): BaseResponse<List<PropertyType>>
}
