package com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking

import androidx.navigation.fragment.findNavController
import booking.ui.ActionBookingToCheckout
import com.solvevio.buytoinvestment.data.remote.dto.baseresponse.BaseResponse
import com.solvevio.buytoinvestment.data.remote.dto.home.details.booking.BookRent

/**
 * Callback for a successful booking response. It opens checkout with the unit, the booking and the
 * two dates.
 */
internal class BookingResponseHandler(private val fragment: BookingFragment) : (BaseResponse) -> Unit {

    override operator fun invoke(it: BaseResponse) {
        fragment.navToCheckout(it)
    }

    private fun BookingFragment.navToCheckout(it : BaseResponse){
        // Throws if data is not a BookRent, or if unit or binding is null after the view is gone.
        findNavController().navigate(ActionBookingToCheckout(unit!! ,(it.data!! as BookRent) ,binding!!.checkInDate.text.toString() ,  binding!!.checkOutDate.text.toString()))    }

}
