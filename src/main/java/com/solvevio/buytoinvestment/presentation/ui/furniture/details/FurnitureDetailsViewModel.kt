package com.solvevio.buytoinvestment.presentation.ui.furniture.details

import android.app.Application
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.domain.usecases.furniture.details.GetFurnitureDetailsUseCase
import holders.RepositoryHolder

class FurnitureDetailsViewModel(
    val repositoryHolder: RepositoryHolder,
    val getFurnitureDetailsUseCase: GetFurnitureDetailsUseCase,
    application: Application
) : BaseViewModel(application)
