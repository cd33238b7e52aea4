/*
 * Gives the filter screen the use case that lists property types; the class holds no state of its
 * own.
 */
package com.solvevio.buytoinvestment.presentation.ui.main.home.filter

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.domain.usecases.home.filter.GetAllPropertyTypesUseCase

class FilterViewModel(val getAllPropertyTypesUseCase: GetAllPropertyTypesUseCase, application: Application) :
    BaseViewModel(application)
