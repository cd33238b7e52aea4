package data.remote.api

import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.Compound
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.UnitAdded

interface UnitApi {

    /**
     * Both calls suspend, so they must run inside a coroutine. Their results arrive wrapped in
     * BaseResponse.
     */
    suspend fun fetchCompound(
        id:Int
    ):BaseResponse<Compound>

    suspend fun addUnit(
        unitName:String,
        unitType:String,
        address:String,
        city:String,
        state:String,
        country:String,
        postalCode:String,
        facilities:List<String>,
        photos: List<String>
    ): BaseResponse<UnitAdded>
}
