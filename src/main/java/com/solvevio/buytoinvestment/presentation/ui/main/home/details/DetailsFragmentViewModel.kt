package com.solvevio.buytoinvestment.presentation.ui.main.home.details

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.domain.usecases.home.details.BookMeetingUseCase
import unitdetails.UnitDetailsRepository

/** A unit's details, and booking a meeting about it. */
class DetailsFragmentViewModel(
    val unitDetailsRepository: UnitDetailsRepository,
    val bookMeetingUseCase: BookMeetingUseCase,
    application: Application
) : BaseViewModel(application)
