package com.application.zomato.qrScanner.view

import android.text.Editable
import android.text.TextWatcher
import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils

/** A code box's watcher: a typed character moves on to the next box, and the submit button greys while the code is not complete. */
class QrCodeTextWatcher(private val activity: QrCaptureActivity) : TextWatcher {
    var position = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (activity.isResettingInputs) return
        if (!s.isNullOrEmpty()) activity.inputFields.getOrNull(position + 1)?.editText?.requestFocus()
        val complete = activity.enteredCode().length == activity.codeLength
        activity.submitButton?.setButtonColor(ResourceUtils.getColor(if (complete) R.color.sushi_red_500 else R.color.sushi_grey_400))
    }
}
