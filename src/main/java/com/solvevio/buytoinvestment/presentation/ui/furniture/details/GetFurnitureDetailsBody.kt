/*
 * Returns whatever the view model's details use case yields for a furniture id.
 */
package com.solvevio.buytoinvestment.presentation.ui.furniture.details

suspend fun FurnitureDetailsViewModel.getFurnitureDetailsBody(furnitureId: Int) =
    getFurnitureDetailsUseCase(furnitureId)
