/*
 * Acts as a function value for a successful booking response. It navigates to reservation checkout
 * with the fragment's unit, the response data and the two date strings currently shown in the
 * fields.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking

import androidx.navigation.fragment.findNavController
import booking.ui.ActionBookingFragmentToReservationCheckoutFragment
import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.home.details.booking.BookRent

internal class BookingResponseHandler(private val fragment: BookingFragment) : (BaseResponse<BookRent>) -> Unit {

    /**
     * Delegates to an extension so fragment members like unit and binding are reachable without
     * qualification.
     */
    override operator fun invoke(it: BaseResponse<BookRent>) {
        fragment.navToCheckout(it)
    }

    private fun BookingFragment.navToCheckout(it : BaseResponse<BookRent>){
        // Throws if data is missing, or if unit or binding is null after the view is gone.
        findNavController().navigate(ActionBookingFragmentToReservationCheckoutFragment(unit!! ,it.data!! ,binding!!.checkInDate.text.toString() ,  binding!!.checkOutDate.text.toString()))    }

}
