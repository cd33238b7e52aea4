/*
 * Loads one furniture item's details and adds an entry to the cart, handing each job to helper
 * bodies that live outside this class.
 */
package com.solvevio.buytoinvestment.presentation.ui.furniture.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import com.solvevio.buytoinvestment.domain.usecases.furniture.details.GetFurnitureDetailsUseCase
import holders.RepositoryHolder
import kotlinx.coroutines.launch

class FurnitureDetailsViewModel(
    val repositoryHolder: RepositoryHolder,
    val getFurnitureDetailsUseCase: GetFurnitureDetailsUseCase,
    application: Application
) : BaseViewModel(application) {
    val addedToCart = MutableLiveData<Boolean>()

    /**
     * Runs the details lookup through newHandleFlowResponse, the wrapper the other view models
     * here also use.
     */
    fun getFurnitureDetails(furnitureId: Int) = newHandleFlowResponse { getFurnitureDetailsBody(furnitureId) }

    /**
     * Because this runs in viewModelScope, the add is cancelled if the view model is cleared
     * before it finishes. The returned Job lets the caller wait for it or cancel it.
     */
    fun addFurnitureToCart(cartEntity: CartEntity) = viewModelScope.launch { addFurnitureToCartBody(cartEntity) }
}
