/*
 * Forwards a meeting booking to the backend; null fields are left out of the form.
 */
package bookmeeting

import api.HomeService

/** Books a meeting about a unit. */
class BookMeetingService(private val api: HomeService) {
    suspend fun bookMeeting(
        name: String?,
        phone: String?,
        date: String?,
        time: String?,
        location: String?,
        unitId: String?
    ) = api.bookMeeting(name, phone, date, time, location, unitId)
}
