/*
 * Robolectric tests for booking a rent unit. Before each test the app is launched, the first rent
 * card on Home is opened, its details are awaited, and Book now leads to the booking screen. The
 * tests check the default dates, the checkout summary, a refused check-out date, the guest form's
 * checks, and online and cash orders. Results are read back from the test backend's JSON store,
 * which records bookings and rent orders, and from toasts and the result dialog.
 */
package com.solvevio.buytoinvestment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvevio.buytoinvestment.presentation.ui.main.MainActivity
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.BookingFragment
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout.ReservationCheckoutFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Booking a rent unit, its checkout and the payment page, from a rent card on Home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BookingTest {

    /**
     * Both are set in start before each test, and every helper below relies on them.
     */
    private lateinit var activity: MainActivity
    private lateinit var booking: BookingFragment

    /**
     * Zero-padded day, month and four-digit year, the form the booking screen shows and the
     * backend stores as check_in.
     */
    private val dates = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    /**
     * A getter, so each read fetches rent_orders from the store anew.
     */
    private val rentOrders get() = TestBackend.backend.store.getAsJsonArray("rent_orders")

    @Before
    fun start() {
        // Stops here when the backend has no api url.
        check(TestBackend.backend.apiUrl.isNotEmpty())
        activity = launchApp()
        val rent = activity.findViewById<RecyclerView>(R.id.rv_rent_properties)
        // The rent list loads asynchronously; until it has items there is no first card to click.
        waitUntil { (rent.adapter?.itemCount ?: 0) > 0 }
        activity.open { rent.card(0).performClick() }
        // Waits for the details of the first rent unit, named Sea View Flat; screen!! assumes a
        // fragment is showing.
        waitUntil { activity.screen!!.requireView().texts().contains("Sea View Flat") }
        activity.open { activity.onScreen<View>(R.id.btn_book_now)!!.performClick() }
        // The cast fails the test if Book now led anywhere else.
        booking = activity.screen as BookingFragment
    }

    @After
    fun tearDown() = stopKoin()

    private fun toCheckout(): ReservationCheckoutFragment {
        // Books with the default dates, which also posts a booking to the backend, then lands on
        // the checkout.
        activity.open { booking.binding!!.btnBook.performClick() }
        return activity.screen as ReservationCheckoutFragment
    }

    private fun fillTheGuestForm(checkout: ReservationCheckoutFragment) = with(checkout.binding!!) {
        // Districts load asynchronously; the form is filled only once one is selected, so
        // district_id is set when the order goes out.
        waitUntil { checkout.selectedDistrict != null }
        firstName.fill("Sara")
        lastName.fill("Adel")
        inputEmailAddress.fill("sara@example.com")
        // Eleven digits starting with 01, a number the form accepts; a later test shows 12345
        // being rejected.
        inputPhoneNumber.fill("01012345678")
        streetName.fill("Nile Street")
        postalCode.fill("11511")
        firstLineAddress.fill("Building 5")
    }

    @Test
    fun bookingSendsTheDatesAndOpensTheCheckoutWithTheTotal() {
        val today = LocalDate.now()
        // Default check-in is today and check-out tomorrow, a one-night stay.
        assertEquals(today.format(dates), booking.binding!!.checkInDate.text.toString())
        assertEquals(today.plusDays(1).format(dates), booking.binding!!.checkOutDate.text.toString())
        val checkout = toCheckout()
        // Bookings are appended, so the last one is the booking this test just made.
        val booked = TestBackend.backend.store.getAsJsonArray("bookings").last().asJsonObject
        assertEquals(today.format(dates), booked["check_in"].asString)
        // The unit id arrives as the string "1" for the first rent card's unit.
        assertEquals("1", booked["unit_id"].asString)
        val texts = checkout.requireView().texts()
        // Index 0 is skipped; positions 1 to 3 hold the title, the unit name and its location.
        assertEquals(listOf("Reservation checkout", "Sea View Flat", "New Cairo"), texts.subList(1, 4))
        val summary = texts.indexOf("Days count")
        // One night at 1200 EGP: days count 1 times night price 1200 gives a total of 1200 EGP.
        assertEquals(listOf("Days count", "1", "Night price", "1200 EGP", "Total", "1200 EGP"), texts.subList(summary, summary + 6))
        // The district selection can finish after the summary appears, so it is awaited
        // separately.
        waitUntil { checkout.selectedDistrict == "New Cairo" }
    }

    @Test
    fun aCheckOutBeforeCheckInIsRefused() {
        // Kept so the test can show that a refused pick leaves check-out unchanged.
        val checkOut = booking.binding!!.checkOutDate.text.toString()
        booking.binding!!.btnCheckOut.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val today = LocalDate.now()
        // DatePickerDialog months start at 0, hence monthValue minus 1; picking today makes
        // check-out equal check-in, which the screen refuses because it must be later.
        picker.updateDate(today.year, today.monthValue - 1, today.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The toast may come from a posted task, so the test waits for it.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You Must Select a Date bigger than Check In Date!", ShadowToast.getTextOfLatestToast())
        assertEquals(checkOut, booking.binding!!.checkOutDate.text.toString())
    }

    @Test
    fun anOnlineOrderPaidOnThePaymentPageShowsTheSuccessDialog() {
        val checkout = toCheckout()
        fillTheGuestForm(checkout)
        // Counted after the form is filled, so the wait below sees exactly one new order.
        val before = rentOrders.size()
        checkout.binding!!.btnConfirmPay.performClick()
        waitUntil { rentOrders.size() == before + 1 }
        val order = rentOrders.last().asJsonObject
        // The two name fields arrive joined by a single space in first_name.
        assertEquals("Sara Adel", order["first_name"].asString)
        assertEquals("Nile Street", order["street_name"].asString)
        assertEquals("Building 5", order["first_line"].asString)
        assertEquals("1", order["district_id"].asString)
        // online is what is sent when the cash option has not been pressed.
        assertEquals("online", order["payment_type"].asString)
        // successUrl is set from the order response; the payment step below needs it.
        waitUntil { checkout.successUrl != null }
        activity.payOnThePaymentPage(pay = true)
        waitUntil { resultDialogText() != null }
        assertEquals("Your Payment has been successfully submitted. Thanks!", resultDialogText())
        // order is the object read earlier; this check expects the backend to update that same
        // stored object to paid.
        assertEquals("paid", order["status"].asString)
    }

    @Test
    fun aCashOrderShowsTheSuccessDialogThenHome() {
        val checkout = toCheckout()
        fillTheGuestForm(checkout)
        // Choosing the cash option before confirming makes payment_type cash.
        checkout.binding!!.btnCashPaymentLayout.performClick()
        val before = rentOrders.size()
        checkout.binding!!.btnConfirmPay.performClick()
        waitUntil { rentOrders.size() == before + 1 }
        assertEquals("cash", rentOrders.last().asJsonObject["payment_type"].asString)
        waitUntil { resultDialogText() != null }
        assertEquals("Your request has been successfully submitted. Thanks!", resultDialogText())
        // The dialog's button leads back to Home, which the wait below confirms.
        resultDialog()!!.findViewById<View>(R.id.button_dialog).performClick()
        waitUntil { activity.navController.currentDestination!!.id == R.id.homeFragment }
    }

    @Test
    fun theGuestFormChecksItsFieldsAndAnIncompleteFormSendsNothing() {
        val checkout = toCheckout()
        with(checkout.binding!!) {
            // setText runs the field's check as the text changes; a digit makes the name invalid.
            firstName.setText("Sara1")
            assertEquals("First name must contain letters only", firstName.error.toString())
            inputPhoneNumber.fill("12345")
            assertEquals("Invalid Phone", inputPhoneNumber.error.toString())
            // Filling with empty text raises the empty-field message.
            postalCode.fill("")
            assertEquals("Please enter Postal Code", postalCode.error.toString())
        }
        val before = rentOrders.size()
        checkout.binding!!.btnConfirmPay.performClick()
        // With errors present the screen shows a toast and sends nothing, so the order count stays
        // the same.
        assertEquals("Please Fill All Data", ShadowToast.getTextOfLatestToast())
        assertEquals(before, rentOrders.size())
    }

    @Test
    fun theStreetFieldAsksForItsTextWhileItIsEmpty() {
        val streetName = toCheckout().binding!!.streetName
        // The street is filled and then cleared, so a change to empty reaches the field's check.
        streetName.setText("Nile Street")
        streetName.setText("")
        assertEquals("Please enter Street name", streetName.error.toString())
    }
}
