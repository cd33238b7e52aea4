/*
 * Tests the rent section reached from Home: the paged rent list and the rent details screen with
 * its gallery, amenities, call, WhatsApp and booking actions. Each test launches the app and waits
 * for Home's rent list to fill. Pages are counted through requests whose path starts with
 * "/api/rent-units?page=".
 */
package com.solvevio.buytoinvestment

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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

/** The rent list and rent details, opened from Home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RentTest {

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        check(TestBackend.backend.apiUrl.isNotEmpty())
        activity = launchApp()
        waitUntil { (rentList()?.adapter?.itemCount ?: 0) > 0 }
    }

    @After
    fun tearDown() = stopKoin()

    private fun rentList(): RecyclerView? = activity.onScreen(R.id.rv_rent_properties)

    /**
     * Recomputed on every call, so it counts the requests made up to now.
     */
    private fun rentPageRequests() = TestBackend.backend.requests.filter { it.startsWith("/api/rent-units?page=") }

    @Test
    fun theRentListAppendsItsLastPageAndStopsThere() {
        activity.open { activity.onScreen<View>(R.id.see_all_rent)!!.performClick() }
        assertEquals(R.id.rentPropertiesFragment, activity.navController.currentDestination!!.id)
        waitUntil { rentList()?.adapter?.itemCount == 4 }
        val list = rentList()!!
        // Scrolling to the fourth row asks for page 2, which adds one row for five in all. Page 2
        // is the last page, so the later scrolls must not ask again.
        list.scrollToPosition(3)
        waitUntil { list.adapter!!.itemCount == 5 }
        assertEquals(listOf("Sea View Flat", "Garden Studio", "Family Villa", "City Loft", "Pool Chalet"), list.names(5))
        val requests = rentPageRequests().size
        list.scrollToPosition(0)
        list.scrollToPosition(4)
        assertEquals(requests, rentPageRequests().size)
        assertEquals("/api/rent-units?page=2", rentPageRequests().last())

        val card = list.card(0)
        // The call button only starts a dial intent carrying the tel: number and does not
        // navigate, so it is not wrapped in open.
        card.findViewById<View>(R.id.btn_call_us).performClick()
        assertEquals("tel:01110000001", shadowOf(activity).nextStartedActivity.dataString)
        activity.open { card.performClick() }
        assertEquals(R.id.rentDetailsFragment, activity.navController.currentDestination!!.id)
        activity.open { activity.onBackPressedDispatcher.onBackPressed() }
        // Gives any reload started by the return time to finish before the request count and row
        // count are compared.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(requests, rentPageRequests().size)
        assertEquals(5, rentList()!!.adapter!!.itemCount)
    }

    @Test
    fun aRentCardOnHomeOpensRentDetailsWithGalleryAmenitiesAndBooking() {
        activity.open { rentList()!!.card(0).performClick() }
        assertEquals(R.id.rentDetailsFragment, activity.navController.currentDestination!!.id)
        val pager = activity.onScreen<ViewPager2>(R.id.view_pager)!!
        // This unit's gallery has two pages.
        waitUntil { pager.adapter?.itemCount == 2 }
        val texts = activity.screen!!.requireView().texts()
        assertTrue(texts.toString(), "Sea View Flat" in texts)
        assertEquals(2, activity.onScreen<RecyclerView>(R.id.rv_amenities)!!.adapter!!.itemCount)
        activity.onScreen<View>(R.id.btn_whatsapp)!!.performClick()
        val whatsapp = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        // Only the end of the link is pinned down, the unit's contact number.
        assertTrue(whatsapp.dataString!!.endsWith("01110000001"))
        activity.open { activity.onScreen<View>(R.id.btn_book_now)!!.performClick() }
        assertEquals(R.id.bookingFragment, activity.navController.currentDestination!!.id)
        // The booking screen shows the name of the unit it was opened for.
        assertTrue("Sea View Flat" in activity.screen!!.requireView().texts())
    }
}
