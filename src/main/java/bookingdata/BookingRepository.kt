/*
 * Passes a rent booking straight to the backend call.
 */
package bookingdata

import api.HomeService

/** Books a stay in a unit for rent. */
class BookingRepository(private val api: HomeService) {
    suspend fun bookRent(checkIn: String, checkOut: String, unitId: String) = api.bookRent(checkIn, checkOut, unitId)
}
