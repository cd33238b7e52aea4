/*
 * Passes all six meeting fields unchanged to bookMeetingUseCase inside newHandleFlowResponse and
 * returns its result.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.details

fun DetailsFragmentViewModel.bookMeeting(
    name: String,
    phone: String,
    date: String,
    time: String,
    location: String,
    unitId: String
) = newHandleFlowResponse { bookMeetingUseCase(name, phone, date, time, location, unitId) }
