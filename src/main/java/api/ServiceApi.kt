package api

import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.home.PropertiesData

/** The units of a compound. */
interface ServiceApi {
    suspend fun getUnitByCompound(compoundId: Int, page: Int = 1): BaseResponse<PropertiesData>
}
