/*
 * Covers the furniture tab: category tabs that filter the list, adding items to the cart from list
 * cards, from the details screen and from related products, and the image popup. Every add is
 * followed by a wait for its confirmation toast before cartRows is read. Each cart row is compared
 * with a whole CartEntity. The expected image URL is built from the backend's base URL plus the
 * item number and .png.
 */
package com.solvevio.buytoinvestment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.solvevio.buytoinvestment.data.database.entities.CartEntity
import com.solvevio.buytoinvestment.presentation.ui.furniture.details.FurnitureDetailsFragment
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
import org.robolectric.shadows.ShadowToast

/** Furniture, from the bottom bar, its details and the cart rows that they add. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FurnitureTest {

    private lateinit var activity: MainActivity
    private lateinit var list: RecyclerView

    /**
     * For item 2 this gives the base URL followed by images/furniture2.png.
     */
    private val image = TestBackend.backend.baseUrl + "images/furniture"

    @Before
    fun start() {
        check(TestBackend.backend.apiUrl.isNotEmpty())
        activity = launchApp()
        activity.openTab(R.id.furnitureFragment)
        list = activity.onScreen(R.id.rv_furniture)!!
        // Each test starts with all four items listed under the default tab.
        waitUntil { list.adapter!!.itemCount == 4 }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Reads the furniture_name text of the first count cards.
     */
    private fun furnitureNames(count: Int) =
        (0 until count).map { list.card(it).findViewById<TextView>(R.id.furniture_name).text.toString() }

    /** Waits for the toast that every add to cart shows once its row is saved. */
    private fun waitForAddedToast() =
        waitUntil { ShadowToast.getTextOfLatestToast() == "Your item added successfully to your cart" }

    private fun openDetails(): FurnitureDetailsFragment {
        activity.open { list.card(0).performClick() }
        val details = activity.screen as FurnitureDetailsFragment
        // The details are filled in after navigation, so a non-empty name shows that they have
        // loaded.
        waitUntil { details.binding!!.name.text.isNotEmpty() }
        return details
    }

    @Test
    fun aCategoryTabFiltersTheListAndAddToCartPutsOneInTheCart() {
        val tabs = activity.onScreen<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("All Furniture", "Living Room", "Dining", "Bedroom"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        tabs.getTabAt(1)!!.select()
        // The second tab holds two of the four items.
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Sofa", "Armchair"), furnitureNames(2))
        list.card(1).findViewById<View>(R.id.btn_add_to_cart).performClick()
        waitForAddedToast()
        // A list add stores quantity 1, the fifth argument, as the details test below shows by
        // storing quantity 3 in the same place.
        assertEquals(listOf(CartEntity(2, 4500, "Armchair", "F-302", 1, image + "2.png")), cartRows())
        list.card(0).findViewById<View>(R.id.furniture_image).performClick()
        // Tapping an image opens a popup window to zoom it.
        assertTrue(shadowOf(activity.application).latestPopupWindow.isShowing)
        tabs.getTabAt(0)!!.select()
        // Going back to the first tab restores all four items.
        waitUntil { list.adapter!!.itemCount == 4 }
    }

    @Test
    fun detailsAddTheChosenQuantityToTheCart() {
        val details = openDetails()
        with(details.binding!!) {
            // The name, the SKU and the description are checked together, in that order.
            assertEquals(listOf("Sofa", "F-301", "A sofa for your unit"), listOf(name, skuValue, description).map { it.text.toString() })
            assertEquals(2, root.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
            assertEquals(2, relatedProductsList.adapter!!.itemCount)
            // The quantity starts at 1 and does not go below it: 1 stays 1, then three increases
            // give 4 and one decrease gives 3.
            decreaseButton.performClick()
            assertEquals("1", quantityNumber.text.toString())
            increaseButton.performClick()
            increaseButton.performClick()
            increaseButton.performClick()
            decreaseButton.performClick()
            assertEquals("3", quantityNumber.text.toString())
            addToCartButton.performClick()
        }
        waitForAddedToast()
        assertEquals(listOf(CartEntity(1, 12000, "Sofa", "F-301", 3, image + "1.png")), cartRows())
        // The cart button changes the destination, so the click runs inside open.
        activity.open { details.binding!!.cartButton.performClick() }
        assertEquals(R.id.cartFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun aRelatedProductOpensItsDetailsOrGoesIntoTheCartWithItsOwnImage() {
        val details = openDetails()
        val related = details.binding!!.relatedProductsList
        // The product's details come back first; taken in at once, inside the observe call, they
        // would let the insert end before the toast's observer is active.
        withAnswersHeldBack { related.card(1).findViewById<View>(R.id.btn_add_to_cart).performClick() }
        waitForAddedToast()
        assertEquals(listOf(CartEntity(3, 9000, "Dining Table", "F-303", 1, image + "3.png")), cartRows())
        // The quantity is raised before another product is opened; the assertion below shows that
        // it resets to 1.
        details.binding!!.increaseButton.performClick()
        related.card(0).performClick()
        // Tapping related card 0 loads another product into the same details screen, so the test
        // waits for its name.
        waitUntil { details.binding!!.name.text.toString() == "Armchair" }
        assertEquals("1", details.binding!!.quantityNumber.text.toString())
        assertEquals(2, details.furnitureId)
        details.binding!!.addToCartButton.performClick()
        // The second add makes two rows, and the row added second is the first one in the list.
        waitUntil { cartRows().size == 2 }
        assertEquals(CartEntity(2, 4500, "Armchair", "F-302", 1, image + "2.png"), cartRows()[0])
    }
}
