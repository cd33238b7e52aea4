/*
 * Sends each tab selection to the fragment, which loads furniture for that tab; unselecting and
 * reselecting a tab do nothing.
 */
package com.solvevio.buytoinvestment.presentation.ui.furniture

import com.google.android.material.tabs.TabLayout
import timber.log.Timber

// Custom TabSelectedListener to handle tab selection
class FurnitureTabListener(val fragment: FurnitureFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        Timber.d("on tab selected ${tab?.text}")
        // The tab's id, not its index in the strip, picks what the fragment loads.
        val position = tab?.id!!
        fragment.getFurnitureById(position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
