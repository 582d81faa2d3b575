package com.application.zomato.qrScanner.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.zomato.sushilib.atoms.buttons.SushiButton
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/** The QR scanner page; a code can also be typed into its code inputs. */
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

    fun enteredCode(): String = (0 until codeInputLayout.childCount).joinToString("") {
        (codeInputLayout.getChildAt(it) as? EditText)?.text?.toString().orEmpty()
    }

    fun onCodeEntered() {
        isCodeEntered = true
    }

    companion object
}
