/*
 * Runs the compare screen end to end against the test backend, in a fixed phone-sized
 * configuration. Each test starts from the menu tab, opens compare, and waits for the first
 * location dropdown to get an adapter, because picks need a list to choose from. The pick
 * extension selects a dropdown row the way a tap would: it sets the text and then calls the item
 * click listener, so the screen's own selection code runs. From there the tests go on to the
 * compound comparison or the unit comparison, or check the toast shown for an incomplete choice.
 * Koin is stopped after every test so that the next launch can start it again.
 */
package com.solvevio.buytoinvestment

import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.solvevio.buytoinvestment.databinding.FragmentCompoundsComparisonBinding
import com.solvevio.buytoinvestment.presentation.ui.main.MainActivity
import com.solvevio.buytoinvestment.presentation.ui.menu.compare.CompareFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Compare, from the menu, and the two comparisons that it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CompareTest {

    private lateinit var activity: MainActivity
    private lateinit var compare: CompareFragment

    @Before
    fun start() {
        // check throws IllegalStateException, so a backend with an empty API URL stops the test
        // here, before the app launches.
        check(TestBackend.backend.apiUrl.isNotEmpty())
        activity = launchApp()
        activity.openTab(R.id.menuFragment)
        // The tests wrap in open every action that moves to another destination; clicks that stay
        // on the same screen are made directly.
        activity.open { activity.onScreen<android.view.View>(R.id.btn_compare)!!.performClick() }
        // The cast throws ClassCastException if the menu button led anywhere other than the
        // compare screen.
        compare = activity.screen as CompareFragment
        waitUntil { compare.binding!!.menuFirstLocation.adapter != null }
    }

    @After
    fun tearDown() = stopKoin()

    /** Picks the item at [position] of a dropdown once its list has loaded, as a tap on its row does. */
    private fun AutoCompleteTextView.pick(position: Int) {
        // The condition needs an item at the given index, so pick(1) waits for at least two rows;
        // an index past the end of the list never satisfies it.
        waitUntil { adapter != null && adapter.count > position }
        // Passing false as the filter flag sets the text without filtering the list or opening the
        // dropdown.
        setText(adapter.getItem(position).toString(), false)
        // The parent and view are null, so only position and id reach the listener; the id is
        // simply the position.
        onItemClickListener.onItemClick(null, null, position, position.toLong())
    }

    /** New Cairo's first compound against Sheikh Zayed's. */
    private fun pickTwoCompounds() = with(compare.binding!!) {
        menuFirstLocation.pick(0)
        menuFirstCompound.pick(0)
        // Index 1 on the second side picks a different location from the first side, so the two
        // compounds differ.
        menuSecondLocation.pick(1)
        menuSecondCompound.pick(0)
    }

    /**
     * Collects the texts of the current screen's whole view tree, so a name can be found wherever
     * it is shown.
     */
    private fun screenTexts() = activity.screen!!.requireView().texts()

    @Test
    fun twoCompoundsCompareSideBySideAndAnImageOpensItsCompound() {
        pickTwoCompounds()
        activity.open { compare.binding!!.btnContinue.performClick() }
        assertEquals(R.id.compoundsComparisonFragment, activity.navController.currentDestination!!.id)
        assertTrue(screenTexts().containsAll(listOf("Palm Hills", "Zayed Dunes")))
        // The test holds only the fragment, so it takes the comparison binding from the root
        // view's data binding tag.
        val comparison = activity.screen!!.requireView().getTag(R.id.dataBinding) as FragmentCompoundsComparisonBinding
        activity.open { comparison.imageSecondCompound.performClick() }
        assertEquals(R.id.compoundsDetailsFragment, activity.navController.currentDestination!!.id)
        // The compound's name is shown only after navigation, so the test waits for it instead of
        // asserting at once.
        waitUntil { activity.onScreen<TextView>(R.id.compound_name)?.text.toString() == "Zayed Dunes" }
    }

    @Test
    fun twoUnitsCompareSideBySide() {
        // Unit mode is chosen first, and the unit picks come after the compound picks; pick waits
        // until each unit list has the row it needs.
        compare.binding!!.btnProperties.performClick()
        pickTwoCompounds()
        compare.binding!!.menuFirstUnit.pick(1)
        compare.binding!!.menuSecondUnit.pick(0)
        activity.open { compare.binding!!.btnContinue.performClick() }
        assertEquals(R.id.propertiesComparisonFragment, activity.navController.currentDestination!!.id)
        // The first side picked index 1 and the second side index 0, and both unit names must
        // appear on the comparison screen.
        waitUntil { screenTexts().containsAll(listOf("Villa V1", "Apartment A2")) }
    }

    @Test
    fun aMissingPickShowsItsToast() {
        // Only the first side is filled, so the compounds check must refuse to continue.
        compare.binding!!.menuFirstLocation.pick(0)
        compare.binding!!.menuFirstCompound.pick(0)
        compare.binding!!.btnContinue.performClick()
        assertEquals("Please select 2 Compounds to compare", ShadowToast.getTextOfLatestToast())
        // Switching to units with no unit picked gives the units message instead.
        compare.binding!!.btnProperties.performClick()
        compare.binding!!.btnContinue.performClick()
        assertEquals("Please select 2 Units to compare", ShadowToast.getTextOfLatestToast())
        // Neither refusal navigated, so the compare screen is still the current destination.
        assertEquals(R.id.compareFragment, activity.navController.currentDestination!!.id)
    }
}
