package com.solvevio.buytoinvestment.presentation.ui.furniture

import app.log.Logger
import com.google.android.material.tabs.TabLayout

// Custom TabSelectedListener to handle tab selection
class FurnitureTabListener(val fragment: FurnitureFragment) : TabLayout.d_2 {
    override fun c(tab: TabLayout.g_2?) {
        Logger.debug("on tab selected ${tab?.b}")
        // A null tab throws NullPointerException here instead of being ignored.
        val position = tab?.i!!
        fragment.getFurnitureById(position)
    }

    override fun a() = Unit

    override fun b() = Unit
}
