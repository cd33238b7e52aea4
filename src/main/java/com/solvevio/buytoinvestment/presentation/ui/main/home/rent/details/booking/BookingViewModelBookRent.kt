package com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking

import booking.ui.BookingViewModelFactory

/**
 * Passes the date strings to the repository unchanged.
 */
suspend fun BookingViewModelFactory.bookRent(checkIn : String , checkOut : String ,  unitID : String) = useCase.repository.bookRent(checkIn, checkOut, unitID)
