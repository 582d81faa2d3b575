package com.application.zomato.qrScanner.view

import android.view.KeyEvent
import android.view.View

/** A code box's key listener: delete in an empty box goes back to the previous box and clears it. */
class QrCodeKeyListener(private val activity: QrCaptureActivity) : View.OnKeyListener {
    var position = 0

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL || event?.action != KeyEvent.ACTION_DOWN) return false
        if (!activity.inputFields.getOrNull(position)?.editText?.text.isNullOrEmpty()) return false
        val previous = activity.inputFields.getOrNull(position - 1)?.editText ?: return false
        previous.setText("")
        previous.requestFocus()
        return true
    }
}
