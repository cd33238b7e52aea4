package com.solvevio.buytoinvestment.domain.usecases.home.details

import bookmeeting.BookMeetingService
import com.solvevio.buytoinvestment.data.remote.dto.home.details.BookMeeting

class BookMeetingUseCase(private val repository: BookMeetingService) {

    suspend operator fun invoke(
        name: String?,
        email: String?,
        phone: String?,
        bookingTime: String?,
        duration: String?,
        notes: String?
    ): BookMeeting? {
        val result = repository.bookMeeting(name, email, phone, bookingTime, duration, notes)
        // Arguments pass through unchanged, nulls included, and a missing data field returns null
        // instead of throwing.
        return result.data
    }
}
