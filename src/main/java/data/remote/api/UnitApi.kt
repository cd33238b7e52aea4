/*
 * Declares the suspending remote calls for units: loading one compound by its numeric id, and
 * submitting a new unit with its text fields and a list of multipart image parts.
 */
package data.remote.api

import okhttp3.MultipartBody
import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.Compound
import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.UnitAdded

interface UnitApi {

    suspend fun fetchCompound(
        id:Int
    ):BaseResponse<Compound>

    /**
     * All ids and the price go in as strings here, while fetchCompound takes its id as an Int.
     */
    suspend fun addUnit(
        title: String,
        districtId: String,
        compoundId: String,
        propertyTypeId: String,
        address: String,
        price: String,
        description: String,
        images: List<MultipartBody.Part>
    ): BaseResponse<UnitAdded>
}
