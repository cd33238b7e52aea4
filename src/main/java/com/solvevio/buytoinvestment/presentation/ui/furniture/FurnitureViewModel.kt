/*
 * Loads furniture through GetFurnitureUseCase and adds cart entries through AddToCartUseCase,
 * reporting each add as a true-then-false pulse on cartAdded.
 */
package com.solvevio.buytoinvestment.presentation.ui.furniture

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cart.AddToCartUseCase
import catalog.GetFurnitureUseCase
import com.solvevio.buytoinvestment.base.BaseViewModel
import com.solvevio.buytoinvestment.base.requestLiveData
import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import kotlinx.coroutines.launch
import timber.log.Timber

class FurnitureViewModel(
    private val addToCartUseCase: AddToCartUseCase,
    private val getFurnitureUseCase: GetFurnitureUseCase
) : BaseViewModel() {

    val cartAdded = MutableLiveData<Boolean>()

    /**
     * Passes id unchanged; the fragment passes null for the "All Furniture" tab.
     */
    fun getAllFurniture(id: Int? = null) = requestLiveData { getFurnitureUseCase(id) }

    fun addFurnitureToCart(cartEntity: CartEntity) {
        viewModelScope.launch {
            try {
                addToCartUseCase(cartEntity)
                cartAdded.value = true
            } catch (e: Exception) {
                Timber.e(e)
            }
            // Runs after both success and failure, so the latest value is false and an observer
            // attached later is not handed an old true; a failure is only logged and emits false
            // alone.
            cartAdded.value = false
        }
    }
}
