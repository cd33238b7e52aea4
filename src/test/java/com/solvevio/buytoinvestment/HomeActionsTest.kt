/*
 * Checks Home's actions: switching between the compounds and the properties views, opening a
 * compound from its card, the call, WhatsApp and image actions on a unit card, and the location
 * suggestions in the search box. Setup waits until the available list has items, so every test
 * starts from a loaded Home screen. The list helper searches the whole activity by view id.
 */
package com.solvevio.buytoinvestment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.home.listeners.CompoundAdapter
import app.home.listeners.FeaturedCompoundAdapter
import com.solvevio.buytoinvestment.presentation.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeActionsTest {

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        check(TestBackend.backend.apiUrl.isNotEmpty())
        activity = launchApp()
        waitUntil { (list(R.id.rv_available_properties).adapter?.itemCount ?: 0) > 0 }
    }

    @After
    fun tearDown() = stopKoin()

    private fun list(id: Int) = activity.findViewById<RecyclerView>(id)

    @Test
    fun compoundsToggleShowsFeaturedProjectsAndTheCompoundsPage() {
        activity.findViewById<View>(R.id.btn_compounds).performClick()
        val featured = list(R.id.rv_featured_properties)
        val available = list(R.id.rv_available_properties)
        // Switching to compounds swaps the list's adapter and then fills it, so the test waits for
        // both the adapter type and the count.
        waitUntil { available.adapter is CompoundAdapter && available.adapter!!.itemCount == 4 }
        assertTrue(featured.adapter is FeaturedCompoundAdapter)
        assertEquals("Palm Hills", available.card(0).findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Palm Hills", featured.card(0).findViewById<TextView>(R.id.name).text.toString())
        // The rent list is hidden in compounds mode and shown again after switching back to
        // properties.
        assertEquals(View.GONE, list(R.id.rv_rent_properties).visibility)
        assertEquals("Available compounds", activity.findViewById<TextView>(R.id.available_properties).text.toString())

        activity.findViewById<View>(R.id.btn_properties).performClick()
        // Switching back replaces the compound adapter, and the test waits for that before reading
        // the first card.
        waitUntil { available.adapter !is CompoundAdapter }
        assertEquals(View.VISIBLE, list(R.id.rv_rent_properties).visibility)
        assertEquals("Apartment A1", available.card(0).findViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun aCompoundCardOpensItsDetails() {
        activity.findViewById<View>(R.id.btn_compounds).performClick()
        val available = list(R.id.rv_available_properties)
        waitUntil { available.adapter is CompoundAdapter && available.adapter!!.itemCount == 4 }
        // Card 1 is the second compound, and its details screen must show that compound's name.
        activity.open { available.card(1).performClick() }
        assertEquals(R.id.compoundsDetailsFragment, activity.navController.currentDestination!!.id)
        waitUntil { activity.onScreen<TextView>(R.id.compound_name)?.text.toString() == "Lake View" }
    }

    @Test
    fun callWhatsAppAndImageTapOnAUnitCard() {
        // The card is taken right after setup, from the units list in its default properties mode.
        val card = list(R.id.rv_available_properties).card(0)
        card.findViewById<View>(R.id.btn_call_us).performClick()
        // ACTION_DIAL opens the dialer with the number filled in, and nextStartedActivity removes
        // each intent as it is read.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:01000000001", dial.dataString)
        card.findViewById<View>(R.id.btn_whatsapp).performClick()
        assertEquals("https://wa.me/201000000001", shadowOf(activity).nextStartedActivity.dataString)
        card.findViewById<View>(R.id.design_image).performClick()
        assertTrue(shadowOf(activity.application).latestPopupWindow.isShowing)
    }

    @Test
    fun typingInTheSearchBoxSuggestsTheMatchingLocations() {
        val search = activity.findViewById<SearchView>(R.id.search_view)
        // The suggestions adapter is attached after the view exists, so querying before it is set
        // could not fill it.
        waitUntil { search.suggestionsAdapter != null }
        // An upper-case query still finds one location, so matching ignores case.
        search.setQuery("CAIRO", false)
        val suggestions = search.suggestionsAdapter.cursor
        assertEquals(1, suggestions.count)
        suggestions.moveToFirst()
        // In the suggestion cursor, column 1 holds the location's name and column 2 its type.
        assertEquals("New Cairo", suggestions.getString(1))
        assertEquals("district", suggestions.getString(2))
        search.setQuery("a", false)
        // A single letter matches six locations.
        assertEquals(6, search.suggestionsAdapter.cursor.count)
    }
}
