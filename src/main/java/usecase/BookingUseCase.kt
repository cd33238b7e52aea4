package usecase

import bookingdata.BookingRepository

/** The booking screen's use case: its repository books the stay. */
class BookingUseCase(val repository: BookingRepository)
