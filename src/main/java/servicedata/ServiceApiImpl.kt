/*
 * Implements ServiceApi by delegating the paged units of a compound and order creation to
 * HomeService unchanged.
 */
package servicedata

import api.HomeService
import api.ServiceApi

class ServiceApiImpl(private val api: HomeService) : ServiceApi {
    override suspend fun getUnitByCompound(compoundId: Int, page: Int) = api.getUnitByCompound(compoundId, page)

    /**
     * Arguments are passed by position, so their order must match HomeService.createOrder; note
     * districtId sits before the two cart lists.
     */
    override suspend fun createOrder(
        recipient: String, phone: String, address: String, postalCode: String, city: String, district: String,
        email: String, note: String, shippingMethod: String, shippingPrice: Int, districtId: Int,
        cartIds: List<Int>, cartQuantities: List<Int>
    ) = api.createOrder(recipient, phone, address, postalCode, city, district, email, note, shippingMethod,
        shippingPrice, districtId, cartIds, cartQuantities)
}
