/*
 * Robolectric test that launches the app against the test backend and checks that Home's featured,
 * rent and available lists fill with the expected unit names, then saves a screenshot. Native
 * graphics mode lets the screenshot be drawn as real pixels, and the qualifiers fix the screen
 * size so layout is the same on each run. Koin is stopped after each test so the next launch can
 * start it again.
 */
package com.solvevio.buytoinvestment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start, as the README runs it: the stand-in, then MyApplication and MainActivity against it;
 * Home fills from the stand-in, and a screenshot of it is saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest {

    @Before
    fun backendUp() = check(TestBackend.backend.apiUrl.isNotEmpty())

    @After
    fun tearDown() = stopKoin()

    /**
     * Measures and lays out the list at 4000 by 4000 pixels so its rows exist as children, then
     * reads each row's name text in child order.
     */
    private fun RecyclerView.names(): List<String> {
        val spec = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        measure(spec, spec); layout(0, 0, 4000, 4000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
    }

    @Test
    fun homeShowsTheStandInsFeaturedRentAndAvailableUnits() {
        val activity = launchApp()
        val featured = activity.findViewById<RecyclerView>(R.id.rv_featured_properties)
        val rent = activity.findViewById<RecyclerView>(R.id.rv_rent_properties)
        val available = activity.findViewById<RecyclerView>(R.id.rv_available_properties)
        // Waits until all three adapters report items; a missing adapter counts as zero.
        waitUntil { listOf(featured, rent, available).all { (it.adapter?.itemCount ?: 0) > 0 } }
        saveScreenshot(activity, "home")
        assertEquals(listOf("Apartment A1", "Duplex D1", "Villa V2"), featured.names())
        // Only the first four rent names are checked, so more rows may follow.
        assertEquals(listOf("Sea View Flat", "Garden Studio", "Family Villa", "City Loft"), rent.names().take(4))
        assertEquals(listOf("Apartment A1", "Villa V1", "Duplex D1", "Apartment A2"), available.names())
    }
}
