/*
 * Opens the first unit card on Home and checks the unit details screen that appears. The checks
 * cover its gallery, facility and payment plan lists, the call and WhatsApp intents, and booking a
 * meeting, including the date and time sent under a Spanish locale. Each test waits for
 * unitDetails before starting, because most assertions read it directly. The booking tests count
 * the backend's stored meetings before and after a request and then read the fields of the newest
 * one.
 */
package com.solvevio.buytoinvestment

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.solvevio.buytoinvestment.presentation.ui.main.MainActivity
import com.solvevio.buytoinvestment.presentation.ui.main.home.details.DetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Unit details, opened by a unit card on Home, and booking a meeting from them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DetailsTest {

    private lateinit var activity: MainActivity
    private lateinit var details: DetailsFragment

    /**
     * The custom getter reads the backend store on every access, so a count taken before a request
     * and one taken after it can differ.
     */
    private val meetings get() = TestBackend.backend.store.getAsJsonArray("meetings")

    @Before
    fun start() {
        check(TestBackend.backend.apiUrl.isNotEmpty())
        activity = launchApp()
        val units = activity.findViewById<RecyclerView>(R.id.rv_available_properties)
        // A card can be opened only once the list has at least one item.
        waitUntil { (units.adapter?.itemCount ?: 0) > 0 }
        activity.open { units.card(0).performClick() }
        details = activity.screen as DetailsFragment
        waitUntil { details.unitDetails != null }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aUnitCardOpensItsDetailsWithGalleryFacilitiesAndPlans() {
        assertEquals(R.id.DetailsFragment, activity.navController.currentDestination!!.id)
        assertEquals("Apartment A1", details.binding.txtRooms.text.toString())
        // Each adapter count is compared with the matching list in unitDetails, so the check
        // follows whatever the backend returns; !! fails if that list is null.
        assertEquals(details.unitDetails!!.galleryImages!!.size, details.binding.imgPager.adapter!!.itemCount)
        assertEquals(details.unitDetails!!.facilities!!.size, details.binding.rvAmenities.adapter!!.itemCount)
        assertEquals(details.unitDetails!!.paymentPlans!!.size, details.binding.rvPaymentPlan.adapter!!.itemCount)
        details.binding.btnCall.performClick()
        // nextStartedActivity removes each intent as it is read, so the call intent and the
        // WhatsApp intent are taken in the order they were started.
        assertEquals("tel:01000000001", shadowOf(activity).nextStartedActivity.dataString)
        details.binding.btnWhatsapp.performClick()
        val whatsapp = shadowOf(activity).nextStartedActivity
        // Comparing a pair checks the action and the data in a single assertion.
        assertEquals(Intent.ACTION_VIEW to "https://wa.me/201000000001", whatsapp.action to whatsapp.dataString)
    }

    @Test
    fun aBookedMeetingReachesTheBackendAndShowsTheDialog() {
        val before = meetings.size()
        details.binding.nameEt.setText("Sara Adel")
        details.binding.phoneEt.setText("01012345678")
        // No time is picked, so the request carries the default time that the assertions below
        // expect: 10:00:00.
        details.binding.btnRequestMeeting.performClick()
        // The request is sent asynchronously, so the test waits for the stored count to grow by
        // exactly one.
        waitUntil { meetings.size() == before + 1 }
        val meeting = meetings.last().asJsonObject
        assertEquals("Sara Adel", meeting["name"].asString)
        assertEquals("01012345678", meeting["phone"].asString)
        // The date is expected in ISO form as today's date on the machine running the test.
        assertEquals(LocalDate.now().toString(), meeting["date"].asString)
        assertEquals("10:00:00", meeting["time"].asString)
        assertEquals("Zoom Meeting", meeting["location"].asString)
        // asString reads the unit id whether the backend stored it as a string or as a number.
        assertEquals("1", meeting["unit_id"].asString)
        waitUntil { resultDialog() != null }
        // The dialog's text is read only after the wait above finds the dialog.
        assertEquals("Your meeting booked successfully. Thanks!", resultDialogText())
    }

    @Test
    @Config(qualifiers = "es-w411dp-h891dp")
    fun onASpanishDeviceTheMeetingKeepsItsDateAndTime() {
        val before = meetings.size()
        details.binding.nameEt.setText("Sara Adel")
        details.binding.phoneEt.setText("01012345678")
        // Calling the listener with position 5 selects that time row; the assertion below expects
        // 15:00:00 for it.
        details.binding.menuSelectTime.onItemClickListener.onItemClick(null, null, 5, 5)
        details.binding.btnRequestMeeting.performClick()
        waitUntil { meetings.size() == before + 1 }
        val meeting = meetings.last().asJsonObject
        assertEquals(LocalDate.now().toString() to "15:00:00", meeting["date"].asString to meeting["time"].asString)
    }

    @Test
    fun backWhileTheUnitLoadsTakesTheLoadingDialogAway() {
        // Setting isLoading to true makes the fragment show its loading dialog without a real
        // request.
        details.viewModel.isLoading.value = true
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Back leaves the details screen, and the loading dialog must be dismissed with it.
        activity.open { activity.onBackPressedDispatcher.onBackPressed() }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun anEmptyFieldShowsPleaseFillAllDataAndSendsNothing() {
        val before = meetings.size()
        details.binding.nameEt.setText("Sara Adel")
        // The phone field stays empty, so the request is refused with a toast and the stored
        // meetings keep their count.
        details.binding.btnRequestMeeting.performClick()
        assertEquals("Please Fill All Data", ShadowToast.getTextOfLatestToast())
        assertEquals(before, meetings.size())
    }
}
