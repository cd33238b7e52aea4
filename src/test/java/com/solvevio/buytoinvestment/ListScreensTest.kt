/*
 * Drives Home's "see all" lists and the compound details screen through MainActivity under
 * Robolectric, against the shared TestBackend, whose list of request paths lets tests count page
 * fetches. Each test launches a fresh app in start() and waits for Home's available list to fill.
 * Koin is stopped afterwards, so the next launch can build its DI graph again. Navigation goes
 * through open, which returns only once the new fragment has a view. List checks go through
 * waitUntil, because the data arrives from other threads.
 */
package com.solvevio.buytoinvestment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** The featured, available and compounds lists, and compound details, opened from Home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ListScreensTest {

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // The first read of TestBackend.backend starts the server and points the app's base URL
        // property at it, so it has to come before launchApp builds the DI graph.
        check(TestBackend.backend.apiUrl.isNotEmpty())
        activity = launchApp()
        // A filled available list on Home shows that the first answers have reached the screen;
        // navigating before that would race those answers.
        waitUntil { (list(R.id.rv_available_properties)?.adapter?.itemCount ?: 0) > 0 }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The lookup is limited to the current nav fragment, because several screens reuse the same
     * RecyclerView ids.
     */
    private fun list(id: Int): RecyclerView? = activity.onScreen(id)

    private fun click(id: Int) = activity.onScreen<View>(id)!!.performClick()

    @Test
    fun seeAllFeaturedListsTheFeaturedUnits() {
        activity.open { click(R.id.see_all_featured) }
        assertEquals(R.id.featuredPropertiesFragment, activity.navController.currentDestination!!.id)
        // The backend marks three units as featured, and names are compared in the order the
        // adapter shows them.
        waitUntil { list(R.id.rv_featured_properties)?.adapter?.itemCount == 3 }
        val featured = list(R.id.rv_featured_properties)!!
        assertEquals(listOf("Apartment A1", "Duplex D1", "Villa V2"), featured.names(3))
    }

    @Test
    fun theAvailableListAppendsPagesAndStopsAtTheLastPage() {
        activity.open { click(R.id.see_all_available) }
        waitUntil { list(R.id.rv_available_properties)?.adapter?.itemCount == 4 }
        val available = list(R.id.rv_available_properties)!!
        // The first page holds four rows. Scrolling to the last of them makes the list ask for
        // page 2, which brings the count to six.
        available.scrollToPosition(3)
        waitUntil { available.adapter!!.itemCount == 6 }
        assertEquals(listOf("Apartment A1", "Villa V1", "Duplex D1", "Apartment A2", "Villa V2", "Apartment A3"), available.names(6))
        // This snapshot of page requests must not grow on the scrolls below, because page 2 is the
        // last page.
        val requests = TestBackend.backend.requests.count { it.startsWith("/api/units?page=") }
        available.scrollToPosition(5)
        available.scrollToPosition(0)
        available.scrollToPosition(5)
        assertEquals(requests, TestBackend.backend.requests.count { it.startsWith("/api/units?page=") })
        assertEquals("/api/units?page=2", TestBackend.backend.requests.last { it.startsWith("/api/units?page=") })
    }

    @Test
    fun backFromAUnitKeepsEachLoadedRowOnce() {
        activity.open { click(R.id.see_all_available) }
        waitUntil { list(R.id.rv_available_properties)?.adapter?.itemCount == 4 }
        list(R.id.rv_available_properties)!!.scrollToPosition(3)
        waitUntil { list(R.id.rv_available_properties)!!.adapter!!.itemCount == 6 }
        // Opening the last row and going back rebuilds the list's view; the count must stay at
        // six, so rows reloaded on return must not be appended a second time.
        activity.open { list(R.id.rv_available_properties)!!.card(5).performClick() }
        activity.open { activity.onBackPressedDispatcher.onBackPressed() }
        val available = list(R.id.rv_available_properties)!!
        waitUntil { available.adapter!!.itemCount == 6 }
        assertEquals(listOf("Apartment A1", "Villa V1", "Duplex D1", "Apartment A2", "Villa V2", "Apartment A3"), available.names(6))
        assertEquals(6, available.adapter!!.itemCount)
    }

    @Test
    fun compoundsListOpensACompoundWithItsUnits() {
        // Switching Home to compounds changes what see_all_available opens, as the destination
        // check below confirms.
        click(R.id.btn_compounds)
        activity.open { click(R.id.see_all_available) }
        assertEquals(R.id.availableCompoundsFragment, activity.navController.currentDestination!!.id)
        waitUntil { list(R.id.rv_available_compounds)?.adapter?.itemCount == 4 }
        val compounds = list(R.id.rv_available_compounds)!!
        assertEquals(listOf("Palm Hills", "Lake View", "Zayed Dunes", "October Gardens"), compounds.names(4))
        activity.open { compounds.card(0).performClick() }
        assertEquals(R.id.compoundsDetailsFragment, activity.navController.currentDestination!!.id)
        waitUntil { activity.onScreen<TextView>(R.id.compound_name) != null }
        assertEquals("Palm Hills", activity.onScreen<TextView>(R.id.compound_name)!!.text.toString())
        waitUntil { list(R.id.rv_available_properties)?.adapter?.itemCount == 2 }
        val units = list(R.id.rv_available_properties)!!
        assertEquals(listOf("Apartment A1", "Villa V1"), units.names(2))
        // Only requests made after this point are searched for a second fetch of the compound's
        // units.
        val requests = TestBackend.backend.requests.size
        activity.open { units.card(1).performClick() }
        activity.open { activity.onBackPressedDispatcher.onBackPressed() }
        // The sleep and the idle give any reload started by the return time to finish before the
        // counts are checked.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, list(R.id.rv_available_properties)!!.adapter!!.itemCount)
        assertTrue(TestBackend.backend.requests.drop(requests).none { it.startsWith("/api/compounds/1/units") })
    }

    @Test
    @Config(qualifiers = "w411dp-h500dp")
    fun aCompoundsNextPageIsAskedForOnceWhileItLoads() = withMorePalmHillsUnits(8) {
        val unitRequests = { TestBackend.backend.requests.filter { it.startsWith("/api/compounds/1/units") } }
        click(R.id.btn_compounds)
        activity.open { click(R.id.see_all_available) }
        waitUntil { list(R.id.rv_available_compounds)?.adapter?.itemCount == 4 }
        val before = unitRequests().size
        activity.open { list(R.id.rv_available_compounds)!!.card(0).performClick() }
        val compoundUnits = list(R.id.rv_available_properties)!!
        waitUntil { compoundUnits.adapter!!.itemCount == 4 }
        // A fling reaches the end, and its next scroll event comes before the next page does.
        withAnswersHeldBack {
            // Both scrolls happen while answers are delayed by 200 ms. The second scroll reaches
            // the end while page 2 is still loading and must not ask for it again.
            compoundUnits.scrollBy(0, 5000)
            compoundUnits.scrollBy(0, 5000)
        }
        Thread.sleep(500)
        // Pages 1 and 2 are each requested exactly once, in order; a repeated request for page 2
        // would lengthen this list.
        assertEquals((1..2).map { "/api/compounds/1/units?page=$it" }, unitRequests().drop(before))
        waitUntil { compoundUnits.adapter!!.itemCount == 8 }
    }
}
