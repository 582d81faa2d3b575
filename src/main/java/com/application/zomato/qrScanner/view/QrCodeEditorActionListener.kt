package com.application.zomato.qrScanner.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** A code box's editor action: the last box's done submits the code (as the submit button does). */
class QrCodeEditorActionListener(private val activity: QrCaptureActivity) : TextView.OnEditorActionListener {
    var position = 0

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        activity.submitButton?.performClick()
        return true
    }
}
