/*
 * Tests the menu tab's buttons and the add-unit form, driving AddUnitFragment's views and reading
 * what the backend stored in its "added_units" array. Each test launches the app, switches to the
 * menu tab and stops Koin afterwards. openAddUnit waits until the fragment has chosen a default
 * compound and property type from its loaded lists. pickTwoImages answers the document picker that
 * the add-image click launched. A test therefore opens the screen, picks images, then fills the
 * text fields and presses confirm, in that order.
 */
package com.solvevio.buytoinvestment

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import com.solvevio.buytoinvestment.presentation.ui.main.MainActivity
import com.solvevio.buytoinvestment.presentation.ui.menu.unit.AddUnitFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The menu, from the bottom bar, and adding a unit from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MenuAddUnitTest {

    private lateinit var activity: MainActivity

    /**
     * A getter, so each size() call reads the backend's store as it is at that moment.
     */
    private val addedUnits get() = TestBackend.backend.store.getAsJsonArray("added_units")

    @Before
    fun start() {
        check(TestBackend.backend.apiUrl.isNotEmpty())
        activity = launchApp()
        activity.openTab(R.id.menuFragment)
    }

    @After
    fun tearDown() = stopKoin()

    private fun click(id: Int) = activity.onScreen<View>(id)!!.performClick()

    private fun openAddUnit(): AddUnitFragment {
        activity.open { click(R.id.btn_add_units) }
        val addUnit = activity.screen as AddUnitFragment
        // Both ids come from lists loaded after the screen opens; touching the location menu
        // before they are set would race that load.
        waitUntil { addUnit.selectedCompoundId != null && addUnit.selectedPropertyTypeId != null }
        return addUnit
    }

    /** Answers the image picker that the app opened with two image files. */
    private fun pickTwoImages() {
        // Waits for the picker to be launched rather than assuming the click launched it in the
        // same looper pass.
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val uris = (1..2).map { index ->
            Uri.fromFile(File.createTempFile("unit$index", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, index.toByte())) })
        }
        // Two images are returned as ClipData, the multi-select form of the result, instead of a
        // single data Uri.
        val clip = ClipData.newRawUri("images", uris[0]).apply { addItem(ClipData.Item(uris[1])) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
    }

    /** Types the unit's title, description, address and price. */
    private fun AddUnitFragment.fillTheFields() = with(binding!!) {
        inputUnitTitle.setText("Nile Flat")
        inputUnitDescription.setText("Two rooms by the river")
        inputUnitAddress.setText("5 Nile Street")
        inputUnitPrice.setText("1500000")
    }

    @Test
    fun theMenuButtonsOpenAddUnitsAndCompare() {
        assertEquals(R.id.menuFragment, activity.navController.currentDestination!!.id)
        activity.open { click(R.id.btn_add_units) }
        assertEquals(R.id.addUnitFragment, activity.navController.currentDestination!!.id)
        activity.open { activity.onBackPressedDispatcher.onBackPressed() }
        activity.open { click(R.id.btn_compare) }
        assertEquals(R.id.compareFragment, activity.navController.currentDestination!!.id)
        activity.open { activity.onBackPressedDispatcher.onBackPressed() }
        activity.open { click(R.id.btn_back) }
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun aUnitWithItsImagesReachesTheBackendAndTheDialogLeadsBack() {
        val addUnit = openAddUnit()
        // The media permission is granted before btnAddImage is clicked, the state in which the
        // test expects the picker to open directly.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        addUnit.binding!!.btnAddImage.performClick()
        pickTwoImages()
        waitUntil { addUnit.binding!!.rvUnitImages.adapter!!.itemCount == 2 }
        val compoundsBefore = addUnit.selectedCompoundId
        // Choosing district position 1 reloads the compounds, so the selected compound must move
        // away from the default before the form is sent.
        addUnit.binding!!.menuLocation.onItemClickListener.onItemClick(null, null, 1, 1)
        waitUntil { addUnit.selectedCompoundId != compoundsBefore }
        addUnit.fillTheFields()
        val before = addedUnits.size()
        addUnit.binding!!.btnConfirm.performClick()
        waitUntil { addedUnits.size() == before + 1 }
        val unit = addedUnits.last().asJsonObject
        val sent = listOf("name", "description", "address", "price", "district_id", "latest_projects_id", "type", "images")
            .map { unit[it].asString }
        // district_id 2 and latest_projects_id 3 follow from choosing position 1, type "1" is the
        // default property type, and "images" is the number of files that arrived, 2 here.
        assertEquals(listOf("Nile Flat", "Two rooms by the river", "5 Nile Street", "1500000", "2", "3", "1", "2"), sent)
        waitUntil { resultDialog() != null }
        activity.open { resultDialog()!!.findViewById<View>(R.id.button_dialog).performClick() }
        assertEquals(R.id.menuFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun aDistrictWithNoCompoundsLeavesNoCompoundAndConfirmSendsNothing() {
        val districts = TestBackend.backend.store.getAsJsonArray("districts")
        // A district with no compounds is added to the backend's list and removed again in
        // finally, so later tests see only the original three districts.
        val noCompounds = JsonParser.parseString("""{"id": 9, "name": "New Capital"}""")
        districts.add(noCompounds)
        try {
            val addUnit = openAddUnit()
            shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            addUnit.binding!!.btnAddImage.performClick()
            pickTwoImages()
            // Position 3 is the district just added, after the backend's three (New Cairo, Sheikh
            // Zayed, 6th of October).
            addUnit.binding!!.menuLocation.onItemClickListener.onItemClick(null, null, 3, 3)
            waitUntil { addUnit.selectedCompoundId == null }
            assertEquals("", addUnit.binding!!.menuCompound.text.toString())
            addUnit.fillTheFields()
            val before = addedUnits.size()
            addUnit.binding!!.btnConfirm.performClick()
            // With no compound selected the form refuses to send: the toast is shown and the
            // stored count is unchanged.
            assertEquals("Please Fill All Data", ShadowToast.getTextOfLatestToast())
            assertEquals(before, addedUnits.size())
        } finally {
            districts.remove(noCompounds)
        }
    }

    @Test
    fun anEmptyFieldShowsItsErrorAndNoImageShowsTheToast() {
        val addUnit = openAddUnit()
        val title = addUnit.binding!!.inputUnitTitle as EditText
        // Losing focus runs the field's check, which sets the error text.
        title.onFocusChangeListener.onFocusChange(title, false)
        assertEquals("Please enter the unit title", title.error.toString())
        val before = addedUnits.size()
        // Confirm with every image missing: the image toast is the latest one, and nothing is
        // stored.
        addUnit.binding!!.btnConfirm.performClick()
        assertEquals("Please add at least one image", ShadowToast.getTextOfLatestToast())
        assertEquals(before, addedUnits.size())
    }
}
