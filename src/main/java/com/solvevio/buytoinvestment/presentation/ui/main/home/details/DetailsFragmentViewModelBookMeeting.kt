package com.solvevio.buytoinvestment.presentation.ui.main.home.details

/**
 * Forwards the form fields to the use case unchanged and in the same order.
 */
internal suspend fun DetailsFragmentViewModel.bookMeeting(
    name: String,
    email: String,
    phone: String,
    date: String,
    time: String,
    message: String
) = bookMeetingUseCase.bookMeeting(name, email, phone, date, time, message)
