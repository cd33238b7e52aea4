/*
 * Supplies the checkout screen's server calls, each wrapped in requestLiveData so that the screen
 * observes the outcome instead of calling the API itself; the fragment observes getAllDistrict to
 * fill its district dropdown.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout

import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.base.requestLiveData
import com.solvevio.buytoinvestment.domain.usecases.cart.shipping.GetAllDistrictUseCase
import repositories.AppRepository

class ReservationCheckoutViewModel(
    private val repository: AppRepository,
    private val getAllDistrictUseCase: GetAllDistrictUseCase
) : BaseViewModel() {

    /**
     * Passes all thirteen values to repository.api.createOrderRent in the same order; note and
     * couponCode are the only nullable ones.
     */
    fun createOrderRent(unitId : Int, guestName : String, guestPhone : String, streetName : String
                        , guestEmail : String, note : String?, address : String, postalCode : String, districtId : Int
                        , checkInDate : String, checkOutDate : String, paymentMethod : String, couponCode : String?) = requestLiveData {
        repository.api.createOrderRent(
            unitId, guestName, guestPhone, streetName, guestEmail, note, address, postalCode, districtId, checkInDate, checkOutDate, paymentMethod, couponCode)
    }

    fun getAllDistrict() = requestLiveData { getAllDistrictUseCase() }
}
