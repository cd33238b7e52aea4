/*
 * Backs the add-unit form. Three lookups fill its district, property-type and compound choices,
 * and addUnit uploads the finished unit; every call is wrapped by newHandleFlowResponse. The
 * compound lookup needs a district id, so a district has to be chosen first.
 */
package com.solvevio.buytoinvestment.presentation.ui.menu.unit

import android.app.Application
import android.net.Uri
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.domain.usecases.cart.shipping.GetAllDistrictUseCase
import com.solvevio.buytoinvestment.domain.usecases.home.filter.GetAllPropertyTypesUseCase
import com.solvevio.buytoinvestment.domain.usecases.menu.unit.GetCompoundsByDistrictIDUseCase
import data.remote.api.UnitApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class AddUnitViewModel(
    val getCompoundsByDistrictIDUseCase: GetCompoundsByDistrictIDUseCase,
    val getAllPropertyTypesUseCase: GetAllPropertyTypesUseCase,
    val getAllDistrictUseCase: GetAllDistrictUseCase,
    val unitApi: UnitApi,
    application: Application
) : BaseViewModel(application) {

    fun getAllDistrict() = newHandleFlowResponse { getAllDistrictUseCase() }

    fun getAllPropertyTypes() = newHandleFlowResponse { getAllPropertyTypesUseCase() }

    fun getCompoundsByDistrictID(districtId: Int) = newHandleFlowResponse { getCompoundsByDistrictIDUseCase(districtId) }

    /** Sends the unit with its images, read from their content URIs. */
    fun addUnit(
        unitTitle: String, unitDescription: String, unitAddress: String, unitPrice: String, unitImages: List<String>,
        selectedDistrictId: Int, selectedCompoundId: Int, selectedCategoryId: Int
    ) = newHandleFlowResponse {
        // Images are read through the app's ContentResolver, so each string must be a URI the app
        // is allowed to open.
        val resolver = getApplication<Application>().contentResolver
        val images = unitImages.mapIndexed { index, uri ->
            val bytes = resolver.openInputStream(Uri.parse(uri))!!.use { it.readBytes() }
            // All parts share the field name images[], the usual form convention for several
            // values under one name. File names follow list position, for example image0.jpg,
            // image1.jpg.
            MultipartBody.Part.createFormData("images[]", "image$index.jpg", bytes.toRequestBody("image/*".toMediaType()))
        }
        // The ids go as text, so district 7 is sent as "7". The arguments here follow the order
        // title, district, compound, category, address, price, description, images, which differs
        // from addUnit's own parameter order.
        unitApi.addUnit(unitTitle, selectedDistrictId.toString(), selectedCompoundId.toString(),
            selectedCategoryId.toString(), unitAddress, unitPrice, unitDescription, images)
    }
}
