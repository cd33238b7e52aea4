/*
 * Fetches one page of third designs from the design repository's service.
 */
package com.solvevio.buytoinvestment.presentation.ui.designs

import designs.DesignsViewModel

suspend fun getThirdDesigns(viewModel: DesignsViewModel, page: Int) =
    viewModel.designRepository.service.getThirdDesigns(page)
