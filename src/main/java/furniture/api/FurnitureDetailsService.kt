/*
 * Declares a suspending call that fetches the details of one furniture item by id, wrapped in
 * BaseResponse.
 */
package furniture.api

import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.furniture.details.FurnitureDetails

interface FurnitureDetailsService {
    suspend fun getFurnitureDetails(
        id: Int
    ): BaseResponse<FurnitureDetails>
}
