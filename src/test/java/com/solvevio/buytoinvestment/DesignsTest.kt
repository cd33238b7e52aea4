/*
 * Checks the designs tab: how its list loads pages, the popup that a design image opens, and the
 * trip to the info page and back. designPages keeps only the design requests from the backend's
 * request log, in the order they were made. This lets a test count page loads and see which page
 * was asked for last.
 */
package com.solvevio.buytoinvestment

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

/** Designs, from the bottom bar, and the design info page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DesignsTest {

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        check(TestBackend.backend.apiUrl.isNotEmpty())
        activity = launchApp()
        activity.openTab(R.id.designsFragment)
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The filter keeps the log's order, so last() is always the newest design request.
     */
    private fun designPages() = TestBackend.backend.requests.filter { it.startsWith("/api/designs") }

    @Test
    fun theDesignsAppendTheirLastPageStopThereAndZoom() {
        val designs = activity.onScreen<RecyclerView>(R.id.rv_designs)!!
        // The first page holds four designs.
        waitUntil { designs.adapter!!.itemCount == 4 }
        // Scrolling to the last loaded card brings in the next page, which is appended to make six
        // cards.
        designs.scrollToPosition(3)
        waitUntil { designs.adapter!!.itemCount == 6 }
        // Each card's title is read from its third_design view.
        val titles = (0 until 6).map { designs.card(it).findViewById<TextView>(R.id.third_design).text.toString() }
        assertEquals(listOf("Modern Living", "Classic Bedroom", "Minimal Kitchen", "Family Lounge", "Kids Room", "Home Office"), titles)
        // The count is taken once page 2 has arrived; scrolling to the top and back to the end
        // must not add a request, because page 2 is the last page.
        val requests = designPages().size
        designs.scrollToPosition(0)
        designs.scrollToPosition(5)
        assertEquals(requests, designPages().size)
        assertEquals("/api/designs?page=2", designPages().last())
        // Tapping a design image opens a popup window to zoom it, which the shadow application
        // records as the latest popup.
        designs.card(0).findViewById<View>(R.id.design_image).performClick()
        assertTrue(shadowOf(activity.application).latestPopupWindow.isShowing)
    }

    @Test
    fun infoOpensAndExitGoesBackToTheDesigns() {
        // The info button and the exit button both change the destination, so both clicks run
        // inside open.
        activity.open { activity.onScreen<View>(R.id.btn_info)!!.performClick() }
        assertEquals(R.id.infoDesignsFragment, activity.navController.currentDestination!!.id)
        activity.open { activity.onScreen<View>(R.id.btn_exit)!!.performClick() }
        assertEquals(R.id.designsFragment, activity.navController.currentDestination!!.id)
    }
}
