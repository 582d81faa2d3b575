package com.application.zomato.qrScanner.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.internal.TaskDispatchRunnable
import androidx.camera.camera2.internal.y
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.ClickDispatcher
import androidx.media3.ui.f_2
import androidx.media3.ui.r
import com.application.zomato.R
import com.application.zomato.brandreferral.view.SwitchingObserver
import com.application.zomato.login.OnClickDispatcher
import com.application.zomato.qrScanner.viewmodel.QrScanViewModel
import com.zomato.android.zcommons.overlay.NitroOverlay
import com.zomato.sushilib.atoms.buttons.SushiButton
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/**
 * The QR scanner page (link zomato://qr_scan?format=XX-XX); a code can also be typed into its code
 * inputs: tapping the collapsed sheet expands it, its boxes are built from the code's format (y, kind 7)
 * and its submit button checks the code (f_2, kind 12), which goes to the QR server; its answer's link opens as the
 * header button's action does, its loading or error shows in the overlay (SwitchingObserver, kind 10); its close
 * button closes the page (r, kind 14).
 * While the inputs are open a dim overlay covers the scanner; their own close folds them and hides
 * the overlay (TaskDispatchRunnable, kind 27).
 */
class QrCaptureActivity : AppCompatActivity() {
    /** Checks an entered code; [fromScan] tells a scanned code from a typed one. */
    interface CodeHandler {
        fun submitCode(code: String, fromScan: Boolean)
    }

    var bottomContainer: View? = null
    /** "expanded" once the code inputs are shown. */
    var viewState = "collapsed"
    var isResettingInputs = false
    val inputFields = ArrayList<ZTextInputField>()
    var submitButton: SushiButton? = null
    var collapsedView: View? = null
    var expandedView: View? = null
    var codeLength = 0
    var codeHandler: CodeHandler? = null
    val codeInputLayout: LinearLayout by lazy { LinearLayout(this) }
    var isCodeEntered = false
        private set
    var headerTitleView: ZTextView? = null
    var headerButton: ZButton? = null
    /** Closes the page (r, kind 14). */
    var closeButton: View? = null
    var collapsedTitleView: ZTextView? = null
    var collapsedInputView: EditText? = null
    var expandedTitleView: ZTextView? = null
    var overlay: NitroOverlay? = null
    var overlayContainer: View? = null
    /** The dim overlay over the scanner while the code inputs are open. */
    var overlayView: View? = null
    /** Folds the code inputs away. */
    var expandedCloseButton: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(QrScanViewModel::class.java)
        codeHandler = viewModel
        viewModel.pageData.observe(this, y(this, 7))
        viewModel.overlayData.observe(this, SwitchingObserver(this, 10))
        // The code's link opens as the header button's action does (OnClickDispatcher, kind 3).
        viewModel.codeLink.observe(this) { link ->
            OnClickDispatcher(3, ButtonData(clickAction = ActionItemData("deeplink", DeeplinkActionData(link))), this).onClick(submitButton!!)
        }
        viewModel.loadPage(intent.data?.getQueryParameter("format") ?: DEFAULT_FORMAT)
    }

    /** Builds the page: the header and the bottom sheet with its collapsed and expanded parts. */
    fun initViews() {
        if (bottomContainer != null) return
        headerTitleView = ZTextView(this)
        headerButton = ZButton(this)
        closeButton = ZTextView(this).apply {
            setText(R.string.close)
            setOnClickListener(r(this@QrCaptureActivity, 14))
        }
        collapsedTitleView = ZTextView(this)
        collapsedInputView = EditText(this).apply { isFocusable = false }
        expandedTitleView = ZTextView(this)
        expandedCloseButton = ZTextView(this).apply {
            setText(R.string.close)
            setOnClickListener { closeCodeInputs() }
        }
        overlayView = View(this).apply {
            // It fills the space above the sheet, not the sheet's.
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
            setBackgroundColor(0x99000000.toInt())
            visibility = View.GONE
        }
        submitButton = SushiButton(this).apply { setOnClickListener(f_2(this@QrCaptureActivity, 12)) }
        // Opening the inputs (ClickDispatcher, kind 13) brings up the overlay.
        val openInputs = View.OnClickListener {
            overlayView?.visibility = View.VISIBLE
            ClickDispatcher(this, 13).onClick(it)
        }
        collapsedView = column(collapsedTitleView!!, collapsedInputView!!).apply { setOnClickListener(openInputs) }
        collapsedInputView!!.setOnClickListener(openInputs)
        expandedView = column(expandedCloseButton!!, expandedTitleView!!, codeInputLayout, submitButton!!)
        overlay = NitroOverlay(this)
        overlayContainer = FrameLayout(this).apply {
            addView(this@QrCaptureActivity.overlay)
            visibility = View.GONE
        }
        bottomContainer = column(collapsedView!!, expandedView!!, overlayContainer!!)
        setContentView(column(closeButton!!, headerTitleView!!, headerButton!!, overlayView!!, bottomContainer!!))
    }

    /** Shows the sheet's part for its state. */
    fun updateViews() {
        val expanded = viewState == "expanded"
        collapsedView?.visibility = if (expanded) View.GONE else View.VISIBLE
        expandedView?.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    /** Folds the code inputs; the overlay is hidden after that (kind 27). */
    fun closeCodeInputs() {
        viewState = "collapsed"
        updateViews()
        overlayView?.post(TaskDispatchRunnable(this, 27))
    }

    private fun column(vararg views: View) = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        views.forEach { addView(it) }
    }

    fun enteredCode(): String = inputFields.joinToString("") { it.editText.text?.toString().orEmpty() }

    fun onCodeEntered() {
        isCodeEntered = true
    }

    companion object {
        const val DEFAULT_FORMAT = "XXXX"
    }
}
