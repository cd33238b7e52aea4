/*
 * Receives a furniture result for one category and moves the fragment's adapter onto its list with
 * a computed diff, so only changed rows update.
 */
package com.solvevio.buytoinvestment.presentation.ui.furniture

import androidx.recyclerview.widget.DiffUtil
import com.solvevio.buytoinvestment.data.remote.dto.furniture.FurnitureData
import app.ui.slider.ListDiffCallback

class FurnitureByIdCallback(
    private val fragment: FurnitureFragment
) : (Any) -> Unit {

    override fun invoke(data: Any) {
        // Throws if the data is not FurnitureData or if its furniture list is null.
        data as FurnitureData
        val adapter = fragment.adapter
        val furniture = data.furniture!!
        // update recycler view
        val diffCB = ListDiffCallback(adapter.items, furniture)
        val diffCBRes = DiffUtil.calculateDiff(diffCB)
        adapter.items = furniture
        diffCBRes.dispatchUpdatesTo(adapter)
    }
}
