/*
 * Sends a meeting booking request to the service and returns the reply's data.
 */
package com.solvevio.buytoinvestment.domain.usecases.home.details

import bookmeeting.BookMeetingService
import com.solvevio.buytoinvestment.data.remote.dto.home.details.BookMeeting

class BookMeetingUseCase(private val repository: BookMeetingService) {

    suspend operator fun invoke(
        name: String?,
        phone: String?,
        date: String?,
        time: String?,
        location: String?,
        unitId: String?
    ): BookMeeting? {
        val result = repository.bookMeeting(name, phone, date, time, location, unitId)
        // A missing payload comes back as null rather than throwing, and nullable arguments are
        // passed through unchanged.
        return result.data
    }
}
