/*
 * Declares the single suspend call that fetches all districts as a list wrapped in BaseResponse.
 */
package shippingrepo

import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.home.District

/** The districts that the forms offer. */
interface ServiceContainer {
    suspend fun getAllDistricts(): BaseResponse<List<District>>
}
