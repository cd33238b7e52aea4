/*
 * Declares a compound's unit listing and the cart order with the same parameters as the matching
 * HomeService calls; page again defaults to 1 for Kotlin callers.
 */
package api

import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.home.PropertiesData
import com.solvevio.buytoinvestment.data.remote.dto.home.rent.OrderRent

/** The units of a compound, and the cart's orders. */
interface ServiceApi {
    suspend fun getUnitByCompound(compoundId: Int, page: Int = 1): BaseResponse<PropertiesData>

    suspend fun createOrder(
        recipient: String, phone: String, address: String, postalCode: String, city: String, district: String,
        email: String, note: String, shippingMethod: String, shippingPrice: Int, districtId: Int,
        cartIds: List<Int>, cartQuantities: List<Int>
    ): BaseResponse<OrderRent>
}
