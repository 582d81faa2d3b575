/*
 * Shows a server-described form in a bottom sheet. onViewCreated binds the views, takes a
 * fragment-scoped view model and observes its header, items, location bar and loading streams,
 * then feeds the arguments' data in as an event on sheetDataEvent. Every tapped action comes
 * through handleActionItemData, which picks dismiss, submit, refresh, voice recording or the
 * app-wide resolver by action type. A submit checks required fields row by row and posts all typed
 * values as JSON, and the sheet closes only on the server's success. Cancels are routed to
 * FormCancelListener, which is installed in onStart.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.camera.camera2.internal.j_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery.CartDeliveryClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.android.zcommons.location.CartLocationSnippet
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zcommons.utils.ClickActionApiOnTapExecutionHelper
import com.zomato.commons.events.CommonsEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingHelper
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.formfieldtype2.ToggleFormFieldType2ErrorState
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldType2VR
import org.json.JSONObject

/**
 * A sheet that shows a form from its data: a header, form rows, a location bar pinned under them
 * and a bottom button. Its data comes in as an event; data with api data is loaded from the server.
 */
class GenericFormBottomSheet : BottomSheetDialogFragment() {

    /**
     * This stays null until onViewCreated, so bottomSheetData also reads null before then.
     */
    var viewModel: GenericFormBottomSheetViewModel? = null
    val bottomSheetData: GenericFormBottomSheetData? get() = viewModel?.bottomSheetData
    var adapter: UniversalAdapter? = null

    /**
     * These views are bound in onViewCreated, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var header: View
    lateinit var titleSubtitleContainer: View
    lateinit var title: ZTextView
    lateinit var subtitle: ZTextView
    lateinit var backButton: ZIconFontTextView
    /** Closes the sheet; it fades in as the sheet expands. */
    lateinit var crossButton: View
    /**
     * Kept private; callers outside this class reach it through getRecyclerView.
     */
    private lateinit var recyclerView: RecyclerView
    lateinit var horizontalButtonsLinearLayout: View
    lateinit var leftBottomButton: View
    lateinit var rightBottomButton: View

    /** Sheet data handed to this sheet, as events. */
    val sheetDataEvent = MutableLiveData<CommonsEvent>()

    /** Answers the instructions snippet's permission question from this sheet's activity. */
    val instructionsListener = PermissionCallback(this)

    fun getRecyclerView(): RecyclerView = recyclerView

    /**
     * Created with the fragment itself and shared through formHelper().
     */
    private val formHelper = GenericFormHelper(this)

    fun formHelper() = formHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_generic_form_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        header = view.findViewById(R.id.generic_form_header)
        titleSubtitleContainer = view.findViewById(R.id.generic_form_title_container)
        title = view.findViewById(R.id.generic_form_title)
        subtitle = view.findViewById(R.id.generic_form_subtitle)
        backButton = view.findViewById(R.id.generic_form_back_button)
        // The cross closes with dismiss, so unlike the back button it does not go through the
        // cancel listener.
        crossButton = view.findViewById<View>(R.id.generic_form_cross_button).apply { setOnClickListener { dismiss() } }
        recyclerView = view.findViewById(R.id.generic_form_recycler_view)
        horizontalButtonsLinearLayout = view.findViewById(R.id.generic_form_horizontal_buttons)
        leftBottomButton = view.findViewById(R.id.generic_form_left_button)
        rightBottomButton = view.findViewById(R.id.generic_form_right_button)
        val progress = view.findViewById<ProgressBar>(R.id.generic_form_progress)
        // The pinned location bar gets a CartLocationListener bound to this sheet.
        val bottomSticky = CartLocationVH(view.findViewById<CartLocationSnippet>(R.id.generic_form_bottom_sticky_snippet), CartLocationListener(this))
        val bottomButton = view.findViewById<ZButton>(R.id.generic_form_bottom_button)

        // Scoped to this fragment, so the same view model and its LiveData values outlive a
        // configuration change.
        val viewModel = ViewModelProvider(this).get(GenericFormBottomSheetViewModel::class.java)
        this.viewModel = viewModel
        // Only FormFieldType2VR is registered, so the list renders FormFieldDataType2 rows.
        adapter = UniversalAdapter(listOf(FormFieldType2VR()))
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpacingHelper(SpacingProvider(this)))
        // Uses cancel rather than dismiss, so the cancel listener set in onStart gets the press.
        backButton.setOnClickListener { dialog?.cancel() }

        viewModel.headerData.observe(viewLifecycleOwner, SheetDataObserver(this, 1))
        // The bottom button reads bottomSheetData here, which works because
        // refreshBottomSheetItems stores the data before it sets the items.
        viewModel.items.observe(viewLifecycleOwner, LambdaObserver({
            @Suppress("UNCHECKED_CAST")
            adapter?.setItems(this as List<UniversalRvData>, true)
            bottomButton.setButtonData(bottomSheetData?.bottomButton)
            // A listener is attached only when both the button and its click action are non-null.
            bottomSheetData?.bottomButton?.let { button ->
                button.clickAction?.let { action ->
                    bottomButton.setOnClickListener(CartDeliveryClickListener(button, this@GenericFormBottomSheet, action,
                        CartDeliveryClickListener.ON_GENERIC_FORM_SHEET_BUTTON_CLICK))
                }
            }
            // Posted so that it runs after the new rows have been handed to the list.
            recyclerView.post(SheetRunnable(this@GenericFormBottomSheet))
            // This is posted after the sheet runnable, and posts to one view run in order, so
            // focusing comes second.
            bottomSheetData?.consumeFocusConfig?.let { recyclerView.post(ConsumeFocusRunnable(this@GenericFormBottomSheet, it)) }
        }, 0))
        viewModel.bottomStickySnippet.observe(viewLifecycleOwner, LambdaObserver({
            // Null data hides the location bar; otherwise the bar is shown and bound.
            val location = this as CartLocationData?
            bottomSticky.snippet.visibility = if (location == null) View.GONE else View.VISIBLE
            location?.let { bottomSticky.bind(it) }
        }, 1))
        viewModel.loading.observe(viewLifecycleOwner, LambdaObserver({
            // Only an exact true shows the progress bar; false or an unset value hides it.
            progress.visibility = if (this == true) View.VISIBLE else View.GONE
        }, 2))
        sheetDataEvent.observe(viewLifecycleOwner, SheetDataObserver(this, 0))
        // Only on first creation is the arguments' data posted. After recreation, LiveData
        // re-delivers the view model's last values to the new observers above.
        if (savedInstanceState == null) {
            sheetDataEvent.value = CommonsEvent(EVENT_SHEET_DATA, arguments?.getSerializable(KEY_DATA))
        }
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart, once the dialog exists, so every cancel of the dialog, including
        // the back button's, reaches FormCancelListener.
        dialog?.setOnCancelListener(FormCancelListener(this, 0))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Denied or empty results do nothing. For example, an interrupted request gives an empty
        // array, firstOrNull is null, and no recording starts.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            instructionsListener.onActionPerformed(ACTION_RECORD_INSTRUCTION)
        }
    }

    /** Runs a tapped action: dismiss, submit, new sheet data, voice instructions, or the app's own action. */
    fun handleActionItemData(data: ActionItemData?) {
        // A null action or a null action type returns at once; otherwise the type string picks the
        // branch.
        when (data?.actionType) {
            null -> return
            ACTION_DISMISS -> dismiss()
            // The action data is handed on only when it is an ApiCallActionData; otherwise
            // submitForm gets null.
            ACTION_SUBMIT -> submitForm(data.actionData as? ApiCallActionData)
            // Refresh data goes through the same event stream as the sheet's opening data.
            ACTION_REFRESH -> sheetDataEvent.value = CommonsEvent(EVENT_SHEET_DATA, data.actionData)
            // With permission already held the recording starts now; otherwise the runtime request
            // is made and onRequestPermissionsResult finishes the job.
            ACTION_RECORD_INSTRUCTION ->
                if (instructionsListener.isPermissionGranted()) instructionsListener.onActionPerformed(ACTION_RECORD_INSTRUCTION)
                else requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
            else -> activity?.let { TrackingManager.provider?.resolveClickAction(it, data) }
        }
    }

    /** A secondary action of a button, run after the button's own one. */
    fun handleClickAction(action: ActionItemData?, isSecondaryAction: Boolean) = handleActionItemData(action)

    /**
     * The first required input left empty gets an error (camera2 j_2, kind 22: not while the form is
     * disabled) and the list scrolls to it; with none, the typed values are posted to the path that the
     * submit action names ([submit]), and the sheet closes once the server has them.
     */
    private fun submitForm(submit: ApiCallActionData?) {
        // With no adapter the list is empty, and submission goes straight to posting.
        val rows = adapter?.items.orEmpty()
        // Rows are scanned top-down, and the first required field that is empty or only spaces
        // stops the submit. For example, if row 0 is filled and row 1 has a required blank, row 1
        // gets the error, the list scrolls to index 1 and nothing is posted.
        rows.forEachIndexed { index, row ->
            val empty = (row as? FormFieldDataType2)?.inputFields?.firstOrNull { it.isRequired && it.text.isNullOrBlank() }
            if (empty != null) {
                // The error message comes from resources and is matched to the blank field by its
                // id.
                val error = ToggleFormFieldType2ErrorState(ResourceUtils.getString(R.string.generic_form_required_field), empty.id)
                recyclerView.post(j_2(this, 22, index, error))
                // Posted after the error runnable, so the error is applied before the scroll.
                recyclerView.post(ScrollRunnable(this, index))
                return
            }
        }
        // Values are keyed by field id. A repeated id keeps its last text, and a null text removes
        // the key, since JSONObject.put with null drops the mapping.
        val values = JSONObject()
        // Optional fields are sent too, and rows that are not form rows add nothing.
        rows.filterIsInstance<FormFieldDataType2>().flatMap { it.inputFields.orEmpty() }
            .forEach { values.put(it.id, it.text) }
        // Only the submit action's url is carried over; the body is the JSON built above, as a
        // string.
        ClickActionApiOnTapExecutionHelper.executeApiCall(TAG, ApiCallActionData(submit?.url, postBody = values.toString()),
            object : ClickActionApiOnTapExecutionHelper.Listener {
                // dismissAllowingStateLoss is used because the reply can arrive after state is
                // saved, when a plain dismiss would throw IllegalStateException.
                override fun onSuccess(body: String?) = dismissAllowingStateLoss()
                // A failed post leaves the sheet open with no message.
                override fun onFailure() = Unit
            })
    }

    /**
     * This is null when the dialog is missing or is not a BottomSheetDialog; the state setters
     * below then do nothing.
     */
    private val behavior get() = (dialog as? BottomSheetDialog)?.behavior

    /** The height the pair of bottom buttons takes. */
    fun getBottomButtonsHeight(): Int = horizontalButtonsLinearLayout.height

    /** Leaves room under the form for the bottom buttons' [height]. */
    fun adjustContentPadding(view: View, height: Int) {
        // Only the bottom padding changes. For example, a height of 120 px gives the list 120 px
        // of bottom padding, so the last row can scroll clear of the buttons.
        recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, height)
    }

    /** Moves the sheet to a BottomSheetBehavior state. */
    fun updateSheetState(state: Int) {
        // The state takes BottomSheetBehavior constants, such as STATE_EXPANDED or STATE_HIDDEN.
        behavior?.state = state
    }

    /** Once the rows are laid out, the sheet opens fully so that the whole form shows. */
    fun runPostedUpdate() {
        // A posted run can arrive after the sheet was removed, so a detached sheet skips it.
        if (!isAdded) return
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** A cancel runs the data's cancel action when it has one. */
    fun shouldHandleCancel(): Boolean = bottomSheetData?.cancelAction != null

    /**
     * With no cancel action this passes null, which handleActionItemData ignores.
     */
    fun handleCancel() = handleActionItemData(bottomSheetData?.cancelAction)

    companion object {
        const val TAG = "GenericFormBottomSheet"
        const val ACTION_OPEN = "open_generic_form_bottom_sheet"
        // handleActionItemData matches action types against these strings; ACTION_OPEN is not
        // matched in this class.
        const val ACTION_DISMISS = "dismiss_page"
        const val ACTION_SUBMIT = "submit_form"
        const val ACTION_REFRESH = "refresh_generic_form_bottom_sheet"
        const val ACTION_RECORD_INSTRUCTION = "record_voice_instruction"
        const val EVENT_SHEET_DATA = "generic_form_sheet_data"
        // The argument key under which newInstance stores the data and onViewCreated reads it.
        private const val KEY_DATA = "generic_form_data"
        // The request code that onRequestPermissionsResult checks to resume the voice recording.
        private const val REQUEST_RECORD_AUDIO = 101

        fun newInstance(data: GenericFormBottomSheetData?) = GenericFormBottomSheet().apply {
            // Null data is allowed, and the opening event then carries null.
            arguments = Bundle().apply { putSerializable(KEY_DATA, data) }
        }

        /** Runs a button's own action on [sheet]. */
        @JvmStatic
        fun performClickAction(sheet: GenericFormBottomSheet, action: ActionItemData?) = sheet.handleActionItemData(action)

        /** Opens the sheet over the activity. */
        @JvmStatic
        fun show(activity: FragmentActivity, data: GenericFormBottomSheetData?) =
            newInstance(data).show(activity.supportFragmentManager, TAG)
    }
}
