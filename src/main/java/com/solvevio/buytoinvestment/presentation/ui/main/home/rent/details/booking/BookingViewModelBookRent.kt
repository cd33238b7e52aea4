/*
 * Adds bookRent to BookingViewModelFactory by wrapping the repository call in
 * newHandleFlowResponse, passing check-in, check-out and unit id in that order.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking

import booking.ui.BookingViewModelFactory

fun BookingViewModelFactory.bookRent(checkIn : String , checkOut : String ,  unitID : String) =
    newHandleFlowResponse { useCase.repository.bookRent(checkIn, checkOut, unitID) }
