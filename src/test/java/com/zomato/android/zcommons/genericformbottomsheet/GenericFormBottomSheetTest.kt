/*
 * Tests the generic form bottom sheet as opened from the home screen's drawer, with HomeStandIn's
 * server supplying the form and receiving submissions. openSheet rewrites that server's navigation
 * JSON so the drawer item's click action carries a form from form(). It then opens the home, its
 * drawer and that item, and finds the sheet by its tag. The tests cover rendering and focus,
 * required-field validation, submission, tracking order with secondary actions, the sticky
 * location bar, the cancel action and the microphone request.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.tabbed.home.HomeStandIn
import com.google.gson.Gson
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.jumbo2.Jumbo
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.waitFor
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.FormField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GenericFormBottomSheetTest {

    /**
     * Runs every task queued on the main looper, so work posted by a click has taken effect before
     * the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun form(cancelAction: ActionItemData? = null) = GenericFormBottomSheetData(
        header = GenericFormBottomSheetData.Header(subtitle = TextData("Tell us where to leave it")),
        items = listOf(FormFieldDataType2(null, null, inputFields = listOf(
            FormField("flat", "Flat", isRequired = true), FormField("landmark", "Landmark")))),
        bottomButton = ButtonData("Save", ActionItemData(GenericFormBottomSheet.ACTION_SUBMIT, ApiCallActionData("home/delivery_details"))),
        bottomStickySnippet = CartLocationData(TextData("Home, MG Road"), clickAction = ActionItemData("deeplink", DeeplinkActionData("zomato://address"))),
        consumeFocusConfig = GenericFormBottomSheetData.ConsumeFocusConfig("landmark"),
        cancelAction = cancelAction,
    )

    /**
     * JUnit 4 builds a new test instance for each test, so each test starts its own server, and
     * stop() shuts it down afterwards.
     */
    private val server = HomeStandIn.start()

    @After
    fun stop() = HomeStandIn.stop(server)

    /** The home's server sends [data] as its drawer item's form; the home opens its drawer and taps that item. */
    private fun openSheet(data: GenericFormBottomSheetData): Pair<HomeActivity, GenericFormBottomSheet> {
        // Element 1 of topRight is the item edited here; its action type is asserted before its
        // data is replaced.
        val item = server.navigation.getAsJsonObject("headerData").getAsJsonObject("image").getAsJsonArray("topRight")[1].asJsonObject
        assertEquals(GenericFormBottomSheet.ACTION_OPEN, item.getAsJsonObject("clickAction")["actionType"].asString)
        // Gson turns the data class into a JSON tree, so the sheet receives it the way the server
        // would send it; add replaces any existing actionData.
        item.getAsJsonObject("clickAction").add("actionData", Gson().toJsonTree(data))
        val home = HomeStandIn.openHome()
        home.getBinding().menuButton.performClick()
        idle()
        home.findViewById<LinearLayout>(R.id.drawer_actions).getChildAt(1).performClick()
        idle()
        // If no sheet with this tag was added, findFragmentByTag gives null and the cast throws,
        // failing the test.
        return home to home.supportFragmentManager.findFragmentByTag(GenericFormBottomSheet.TAG) as GenericFormBottomSheet
    }

    /**
     * Inputs are looked up by tag, which holds the form field id such as "flat".
     */
    private fun GenericFormBottomSheet.input(id: String) = getRecyclerView().findViewWithTag<EditText>(id)

    @Test
    fun sheetOpensFromItsDataAndSubmitsTheTypedFields() {
        val (_, sheet) = openSheet(form())
        val view = sheet.requireView()
        // form() sets only a subtitle, so this title does not come from the test data.
        assertEquals("Details", sheet.title.text.toString())
        assertEquals("Tell us where to leave it", sheet.subtitle.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.nitro_seperator_seperator).visibility)
        assertEquals("Home, MG Road", view.findViewById<TextView>(R.id.generic_form_bottom_sticky_snippet).text.toString())
        // consumeFocusConfig names landmark, so landmark takes focus even though flat is listed
        // first.
        assertTrue(sheet.input("landmark").hasFocus())
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, (sheet.dialog as BottomSheetDialog).behavior.state)

        // The required flat is empty: it gets an error and the sheet stays open.
        val save = view.findViewById<View>(R.id.generic_form_bottom_button)
        save.performClick()
        idle()
        // Flat is required and still empty, so Save is blocked with a field error.
        assertEquals("This field is required", sheet.input("flat").error.toString())
        assertTrue(sheet.isAdded)

        // Filled in, the values go to the path the submit action names, and the sheet closes.
        sheet.input("flat").setText("12B")
        save.performClick()
        waitFor { !sheet.isAdded }
        // deliveryDetails holds the values the server received at the submit path.
        assertEquals("12B", server.deliveryDetails["flat"])
    }

    @Test
    fun noFieldErrorShowsWhileTheFormReloads() {
        val (_, sheet) = openSheet(form())
        // This server never answers (NO_RESPONSE), so the reload below stays pending for the rest
        // of the test.
        val formServer = MockWebServer()
        formServer.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        formServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, formServer.url("/").toString())
        try {
            // The data carries only ApiData("form"), so the sheet must fetch its content, and Save
            // is pressed while that fetch hangs.
            sheet.viewModel!!.loadBottomSheetContent(GenericFormBottomSheetData(GenericFormBottomSheetData.ApiData("form")))
            sheet.requireView().findViewById<View>(R.id.generic_form_bottom_button).performClick()
            idle()
            assertNull(sheet.input("flat").error)
            assertTrue(sheet.isAdded)
        } finally {
            // Shutting down in finally closes the hanging connection even when an assertion fails.
            formServer.shutdown()
        }
    }

    @Test
    fun bottomButtonIsTrackedThenRunsItsActionThenItsSecondaryActions() {
        val data = form()
        data.bottomButton!!.secondaryClickActions = listOf(ActionItemData("deeplink", DeeplinkActionData("zomato://cart")))
        val (home, sheet) = openSheet(data)
        // Clearing first leaves only the events raised by this one click.
        Jumbo.pendingTrackingEvents.clear()
        sheet.input("flat").setText("7")
        sheet.requireView().findViewById<View>(R.id.generic_form_bottom_button).performClick()
        waitFor { !sheet.isAdded }
        // Exactly one Click event whose second variable is "ButtonData" shows the button was
        // tracked once.
        assertEquals(listOf("ButtonData"), Jumbo.pendingTrackingEvents.filter { it.eventName == "Click" }.map { it.vars[1] })
        assertEquals("7", server.deliveryDetails["flat"])
        // The secondary deeplink ran after the submit, which already completed when the sheet
        // closed.
        assertEquals("zomato://cart", shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun locationBarRunsItsActionAndHalfOpensTheSheet() {
        val (home, sheet) = openSheet(form())
        sheet.requireView().findViewById<View>(R.id.generic_form_bottom_sticky_snippet).performClick()
        idle()
        val link = shadowOf(home).nextStartedActivity
        assertEquals("zomato://address", link.dataString)
        // The address book takes the link.
        assertEquals(UserAddressesActivity::class.java.name, home.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // Tapping the location bar both starts its link and drops the sheet to half expanded.
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, (sheet.dialog as BottomSheetDialog).behavior.state)
    }

    @Test
    fun cancelRunsTheCancelActionOnlyWhenTheDataHasOne() {
        val (home, sheet) = openSheet(form(ActionItemData("deeplink", DeeplinkActionData("zomato://cart"))))
        sheet.backButton.performClick()
        idle()
        assertEquals("zomato://cart", shadowOf(home).nextStartedActivity.dataString)

        // A second home and sheet are opened without a cancel action; back then starts nothing but
        // still removes the sheet.
        val (home2, plain) = openSheet(form())
        plain.backButton.performClick()
        idle()
        assertNull(shadowOf(home2).nextStartedActivity)
        assertFalse(plain.isAdded)
    }

    @Test
    fun voiceInstructionAsksForTheMicrophoneOnlyUntilItIsGranted() {
        val (home, sheet) = openSheet(form())
        // Running the record action while RECORD_AUDIO is not held makes the home request it.
        sheet.handleActionItemData(ActionItemData(GenericFormBottomSheet.ACTION_RECORD_INSTRUCTION))
        assertFalse(sheet.instructionsListener.isPermissionGranted())
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(home).lastRequestedPermission.requestedPermissions[0])

        // Granting through the application shadow changes the listener's check with no second
        // request.
        shadowOf(home.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertTrue(sheet.instructionsListener.isPermissionGranted())
    }
}
