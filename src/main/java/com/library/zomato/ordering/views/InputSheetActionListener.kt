package com.library.zomato.ordering.views

import com.zomato.android.zcommons.utils.ClickActionApiOnTapExecutionHelper

/** The input sheet's API call: a success closes the sheet, a failure takes the loader off so the user can send again. */
class InputSheetActionListener(private val sheet: InputTextBottomSheet) : ClickActionApiOnTapExecutionHelper.Listener {
    override fun onSuccess(body: String?) {
        if (sheet.isAdded) sheet.dismiss()
    }

    override fun onFailure() {
        sheet.overlay?.overlayType = 0
    }
}
