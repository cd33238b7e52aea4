/*
 * Robolectric tests for the cart and shipping flow. Before each test the app is launched, two rows
 * are written straight into the local cart, the cart tab is opened and both rows are awaited. The
 * tests cover quantity changes and totals, deleting through a row's popup menu, the empty cart,
 * the shipping form's checks, and paid and failed orders through the payment page. Orders are read
 * back from the test backend's orders array, and the local cart through cartRows.
 */
package com.solvevio.buytoinvestment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import com.solvevio.buytoinvestment.presentation.ui.cart.shipping.ShippingFragment
import com.solvevio.buytoinvestment.presentation.ui.main.MainActivity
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The cart, from the bottom bar, with a sofa twice and a dining table; shipping and its payment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CartShippingTest {

    private lateinit var activity: MainActivity
    private lateinit var list: RecyclerView

    private val image = TestBackend.backend.baseUrl + "images/furniture"
    /**
     * Two sofas at 12000 and one table at 9000 give the 33000 total the tests expect.
     */
    private val sofa = CartEntity(1, 12000, "Sofa", "F-301", 2, image + "1.png")
    private val table = CartEntity(3, 9000, "Dining Table", "F-303", 1, image + "3.png")
    /**
     * A getter, so it reflects orders added while the test runs.
     */
    private val orders get() = TestBackend.backend.store.getAsJsonArray("orders")
    private val bottomBar get() = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)

    @Before
    fun start() {
        check(TestBackend.backend.apiUrl.isNotEmpty())
        activity = launchApp()
        // The rows are stored before the cart tab opens, so the screen finds them on its first
        // load.
        inCart { add(sofa); add(table) }
        activity.openTab(R.id.cartFragment)
        list = activity.onScreen(R.id.rv_cart_items)!!
        // The rows load asynchronously; both must be listed before any test clicks them.
        waitUntil { list.adapter!!.itemCount == 2 }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Reads a TextView on the current screen; !! fails the test when it is not there.
     */
    private fun text(id: Int) = activity.onScreen<TextView>(id)!!.text.toString()

    /**
     * Finds a view inside the list row at position.
     */
    private fun row(position: Int, id: Int) = list.card(position).findViewById<View>(id)

    private fun toShipping(): ShippingFragment {
        activity.open { activity.onScreen<View>(R.id.btn_checkout)!!.performClick() }
        val shipping = activity.screen as ShippingFragment
        // Waits for both cart ids and a default district, all loaded asynchronously, before the
        // form is used.
        waitUntil { shipping.cartIds.size == 2 && shipping.selectedDistrict != null }
        return shipping
    }

    private fun payTheOrder(shipping: ShippingFragment) {
        with(shipping.binding!!) {
            firstName.fill("Sara")
            lastName.fill("Adel")
            email.fill("sara@example.com")
            lastName.fill("Adel")
            phone.fill("01012345678")
            postalCode.fill("11511")
            streetName.fill("Cairo")
            firstLineAddress.fill("Building 5")
            // Picks district position 1 through the listener with no parent or view; the orders
            // then expect Sheikh Zayed with id 2.
            menuSelectDistrict.onItemClickListener.onItemClick(null, null, 1, 1)
        }
        val before = orders.size()
        shipping.binding!!.btnPayment.performClick()
        // First waits for the order to reach the backend, then for the payment url from its
        // response.
        waitUntil { orders.size() == before + 1 }
        waitUntil { shipping.successUrl != null }
    }

    @Test
    fun quantitiesAreSavedAndTheTotalFollowsThem() {
        // The label counts rows, not units: two rows, though the sofa's quantity is 2; the total
        // is 2 × 12000 + 9000 = 33000.
        assertEquals("2 items", text(R.id.cart_items))
        assertEquals("33000 EGP", text(R.id.total_price))
        row(0, R.id.btn_increase).performClick()
        // Sofa quantity 3: 3 × 12000 + 9000 = 45000.
        assertEquals("45000 EGP", text(R.id.total_price))
        assertEquals("3", (row(0, R.id.quantity_number) as TextView).text.toString())
        // The table is already at quantity 1, so decreasing does nothing and the total stays
        // 45000.
        row(1, R.id.btn_decrease).performClick()
        assertEquals("45000 EGP", text(R.id.total_price))
        // The new quantity reaches the local cart asynchronously.
        waitUntil { cartRows()[0].quantity == 3 }
        row(0, R.id.btn_decrease).performClick()
        // Sofa back to 2 gives 33000 again, and the saved rows then equal the originals.
        assertEquals("33000 EGP", text(R.id.total_price))
        waitUntil { cartRows() == listOf(sofa, table) }
        row(0, R.id.image).performClick()
        // Tapping the row's image opens a popup window.
        assertEquals(true, shadowOf(activity.application).latestPopupWindow?.isShowing)
    }

    @Test
    fun deletingAnItemThroughItsMenuEmptiesTheCartToItsMessage() {
        // Row 1 is the table; its edit button opens a popup menu whose delete item is triggered
        // through the shadow's listener.
        row(1, R.id.btn_edit).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.delete))
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(sofa), cartRows())
        assertEquals("1 items", text(R.id.cart_items))
        // Only the sofa is left: 2 × 12000 = 24000.
        assertEquals("24000 EGP", text(R.id.total_price))
        row(0, R.id.btn_edit).performClick()
        val last = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(last).onMenuItemClickListener.onMenuItemClick(last.menu.findItem(R.id.delete))
        // Removing the last row shows the empty-cart message.
        waitUntil { activity.onScreen<View>(R.id.empty_cart_message)!!.visibility == View.VISIBLE }
        assertEquals(emptyList<CartEntity>(), cartRows())
    }

    @Test
    fun anEmptyCartHidesCheckout() {
        // Clears storage, then switches tabs away and back so the cart screen reloads from the now
        // empty store.
        inCart { clear() }
        activity.openTab(R.id.homeFragment)
        activity.openTab(R.id.cartFragment)
        waitUntil { activity.onScreen<View>(R.id.empty_cart_message)!!.visibility == View.VISIBLE }
        assertEquals("Your cart is empty", text(R.id.empty_cart_message))
        // isShown is false when the button or any parent of it is hidden.
        assertFalse(activity.onScreen<View>(R.id.btn_checkout)!!.isShown)
    }

    @Test
    fun aPaidOrderEmptiesTheCartAndLeadsHome() {
        val shipping = toShipping()
        payTheOrder(shipping)
        val order = orders.last().asJsonObject
        assertEquals("Sara Adel", order["recipient"].asString)
        assertEquals("Sheikh Zayed", order["district"].asString)
        // District position 1, picked in payTheOrder, is sent with id "2".
        assertEquals("2", order["district_id"].asString)
        // Items keep cart order, each furniture id paired with its quantity.
        assertEquals(listOf(1 to 2, 3 to 1), order["items"].asJsonArray.map { it.asJsonObject["furniture_id"].asInt to it.asJsonObject["quantity"].asInt })
        // 2 × 12000 + 9000 = 33000.
        assertEquals(33000, order["total"].asInt)
        activity.payOnThePaymentPage(pay = true)
        waitUntil { resultDialog() != null }
        assertEquals("Your Payment has been successfully submitted. Thanks!", resultDialogText())
        // A paid order clears the local cart.
        waitUntil { cartRows().isEmpty() }
        activity.open { resultDialog()!!.findViewById<View>(R.id.button_dialog).performClick() }
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
        // A missing badge does not satisfy the wait, since null is not equal to false; the badge
        // must exist and be hidden.
        waitUntil { bottomBar.getBadge(R.id.cartFragment)?.isVisible == false }
        assertEquals("paid", order["status"].asString)
    }

    @Test
    fun backToShippingThroughTheBottomBarOrdersEachCartLineOnce() {
        // After shipping is reached, leaving through Home and tapping the cart tab lands on
        // shipping again; the order must still list each cart line once.
        toShipping()
        activity.openTab(R.id.homeFragment)
        activity.openTab(R.id.cartFragment)
        // The cast fails the test if the cart tab did not return to shipping.
        val shipping = activity.screen as ShippingFragment
        waitUntil { shipping.selectedDistrict != null }
        payTheOrder(shipping)
        val items = orders.last().asJsonObject["items"].asJsonArray
        assertEquals(listOf(1 to 2, 3 to 1), items.map { it.asJsonObject["furniture_id"].asInt to it.asJsonObject["quantity"].asInt })
    }

    @Test
    fun aFailedPaymentShowsTheFailureAndKeepsTheCart() {
        val shipping = toShipping()
        payTheOrder(shipping)
        // Declining payment marks the order failed and leaves both cart rows in place.
        activity.payOnThePaymentPage(pay = false)
        waitUntil { resultDialog() != null }
        assertEquals("failed to complete your payment. Please Try Again!", resultDialogText())
        assertEquals(listOf(sofa, table), cartRows())
        assertEquals("failed", orders.last().asJsonObject["status"].asString)
    }

    @Test
    fun theShippingFormChecksItsFieldsAndAnIncompleteOneSendsNothing() {
        val shipping = toShipping()
        with(shipping.binding!!) {
            phone.fill("12345")
            // 12345 is too short and does not start with 01.
            assertEquals("Numbers only, number must starts with 01", phone.error.toString())
            email.fill("sara@")
            // An address with nothing after the @ is refused.
            assertEquals("Invalid Email!", email.error.toString())
            firstName.fill("")
            assertEquals("Please enter Recipient Name", firstName.error.toString())
        }
        val before = orders.size()
        shipping.binding!!.btnPayment.performClick()
        // With errors present the screen shows a toast and sends nothing, so the order count stays
        // the same.
        assertEquals("Please Fill All Data", ShadowToast.getTextOfLatestToast())
        assertEquals(before, orders.size())
    }
}
