package com.application.zomato.pro.common.snippets.activationCodeBottomSheet

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.pro.ProApplyActivationCodeActionData

/** The sheet where a Pro activation code is typed and applied. */
class ProActivationCodeBottomSheet : DialogFragment() {
    var codeInput: EditText? = null

    /** The code applied and the action to run for it. */
    val appliedCode = MutableLiveData<Pair<String, ProApplyActivationCodeActionData>>()

    companion object {
        /** Apply: an empty code is not sent. */
        @JvmStatic
        fun handleApplyClick(sheet: ProActivationCodeBottomSheet, data: ProApplyActivationCodeActionData, view: View) {
            val code = sheet.codeInput?.text?.toString()?.trim().orEmpty()
            if (code.isNotEmpty()) sheet.appliedCode.value = Pair(code, data)
        }
    }
}
