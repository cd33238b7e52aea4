/*
 * Covers picking a location from Home's search box, the search results list and its paging, and
 * the filter screen. The tests check both the names in the results list and the query string that
 * the backend recorded. assertResults waits instead of asserting at once, because results arrive
 * after the request. lastSearch takes the newest recorded search request, so each query check
 * reads the request behind the list on screen. Setup waits for Home's units so that every test
 * starts from a loaded screen.
 */
package com.solvevio.buytoinvestment

import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.solvevio.buytoinvestment.presentation.ui.main.MainActivity
import com.solvevio.buytoinvestment.presentation.ui.main.home.filter.FilterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The filter and the search results, from Home's filter button and its location search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FilterSearchTest {

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        check(TestBackend.backend.apiUrl.isNotEmpty())
        activity = launchApp()
        waitUntil { (activity.onScreen<RecyclerView>(R.id.rv_available_properties)?.adapter?.itemCount ?: 0) > 0 }
    }

    @After
    fun tearDown() = stopKoin()

    /** Waits until the results list shows [names]. */
    private fun assertResults(vararg names: String) {
        // The results list is looked up on whichever screen is current, so the same helper works
        // after a second search.
        val list = activity.onScreen<RecyclerView>(R.id.rv_search_result)!!
        // The count and the names must both match; with no names given, it waits for an empty
        // list.
        waitUntil { list.adapter!!.itemCount == names.size && list.names(names.size) == names.toList() }
    }

    /** Types [query] into the screen's search box and picks the first suggestion, as a tap on its row does. */
    private fun pickLocation(query: String) {
        val search = activity.onScreen<SearchView>(R.id.search_view)!!
        // The locations behind the suggestions load with the screen: type again until they show.
        waitUntil { search.setQuery("", false); search.setQuery(query, false); search.suggestionsAdapter.count > 0 }
        // search_src_text is AppCompat's id for the SearchView's text box; calling its item click
        // listener with position 0 picks the first suggestion.
        val box = search.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text)
        box.onItemClickListener.onItemClick(null, null, 0, 0)
    }

    /**
     * last throws NoSuchElementException if no search request has been made.
     */
    private fun lastSearch() = TestBackend.backend.requests.last { it.startsWith("/api/units/search") }

    @Test
    fun aPickedLocationOpensItsResultsAndTheResultsSearchBoxSearchesAgain() {
        activity.open { pickLocation("Palm") }
        assertEquals(R.id.searchResultFragment, activity.navController.currentDestination!!.id)
        assertResults("Apartment A1", "Villa V1")
        // The message argument prints the query if the assertion fails; the first pick is a
        // compound with id 1.
        assertTrue(lastSearch(), "location_id=1" in lastSearch() && "location_type=compound" in lastSearch())

        // The second pick uses the results screen's own search box and does not change the
        // destination, so it runs outside open.
        pickLocation("Sheikh")
        assertResults("Apartment A2", "Villa V2")
        // This time the pick is a district with id 2, and the list shows that district's units
        // instead.
        assertTrue(lastSearch(), "location_id=2" in lastSearch() && "location_type=district" in lastSearch())
        activity.open { activity.onScreen<RecyclerView>(R.id.rv_search_result)!!.card(0).performClick() }
        assertEquals(R.id.DetailsFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun theResultsAppendTheirNextPage() = withMorePalmHillsUnits(3) {
        activity.open { pickLocation("Palm") }
        val results = activity.onScreen<RecyclerView>(R.id.rv_search_result)!!
        // At least four cards are needed before scrolling to position 3 can bring in the next
        // page.
        waitUntil { results.adapter!!.itemCount >= 4 }
        results.scrollToPosition(3)
        assertResults("Apartment A1", "Villa V1", "Flat F1", "Flat F2", "Flat F3")
    }

    @Test
    fun theFilterNarrowsTheResultsByPriceRoomsTypeAndPurpose() {
        activity.open { activity.onScreen<View>(R.id.filter)!!.performClick() }
        val filter = activity.screen as FilterFragment
        // The default property type must be set before the fields are edited; it reaches the query
        // as property_type_id=1.
        waitUntil { filter.selectedPropertyTypeId == 1 }
        with(filter.binding!!) {
            minPrice.setText("1000000")
            maxPrice.setText("3000000")
            val rooms = root.findViewById<AutoCompleteTextView>(R.id.number_of_rooms_menu)
            // Rooms row 1 reaches the query as rooms=2.
            rooms.onItemClickListener.onItemClick(null, null, 1, 1)
            // For sale reaches the query as sale=sale.
            btnForSale.performClick()
            activity.open { btnSearch.performClick() }
        }
        assertResults("Apartment A1")
        val query = lastSearch()
        // Every field is checked on its own, so a failure names the query in which that field is
        // missing.
        for (field in listOf("min_price=1000000", "max_price=3000000", "property_type_id=1", "rooms=2", "sale=sale")) {
            assertTrue(query, field in query)
        }
        // The filter opens again from the results screen.
        activity.open { activity.onScreen<View>(R.id.filter)!!.performClick() }
        assertEquals(R.id.filterFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun tappingTheRoomsFieldOpensItsList() {
        activity.open { activity.onScreen<View>(R.id.filter)!!.performClick() }
        val rooms = activity.onScreen<AutoCompleteTextView>(R.id.number_of_rooms_menu)!!
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // obtain gets a down time and event time of 0, a point at the field's centre and meta
            // state 0; a real down and up lets the field's own touch handling open its list.
            rooms.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, rooms.width / 2f, rooms.height / 2f, 0))
        }
        assertTrue(rooms.isPopupShowing)
    }

    @Test
    fun clearEmptiesThePricesAndThePurpose() {
        activity.open { activity.onScreen<View>(R.id.filter)!!.performClick() }
        val filter = activity.screen as FilterFragment
        with(filter.binding!!) {
            minPrice.setText("5000000")
            btnForRent.performClick()
            // Clear must empty the minimum price and the purpose; the query below still carries
            // rooms=1.
            clear.performClick()
            assertEquals("", minPrice.text.toString())
        }
        activity.open { filter.binding!!.btnSearch.performClick() }
        // With no names given, the results list must end up empty.
        assertResults()
        assertTrue(lastSearch(), "min_price" !in lastSearch() && "sale=" !in lastSearch() && "rooms=1" in lastSearch())
    }
}
