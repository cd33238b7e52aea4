/*
 * Implements UnitApi over HomeService, fetching a compound by id and submitting a new unit as a
 * multipart form.
 */
package unitdata

import api.HomeService
import data.remote.api.UnitApi
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UnitApiImpl(private val api: HomeService) : UnitApi {
    override suspend fun fetchCompound(id: Int) = api.fetchCompound(id)

    /**
     * Each text field becomes a RequestBody through toRequestBody with no media type; order must
     * match HomeService.addUnit, and the image parts pass through as built.
     */
    override suspend fun addUnit(
        title: String,
        districtId: String,
        compoundId: String,
        propertyTypeId: String,
        address: String,
        price: String,
        description: String,
        images: List<MultipartBody.Part>
    ) = api.addUnit(
        title.toRequestBody(), districtId.toRequestBody(), compoundId.toRequestBody(),
        propertyTypeId.toRequestBody(), address.toRequestBody(), price.toRequestBody(),
        description.toRequestBody(), images
    )
}
