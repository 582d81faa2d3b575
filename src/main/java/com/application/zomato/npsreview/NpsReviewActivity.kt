package com.application.zomato.npsreview

import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.npsreview.view.QuitDialog

/** The NPS review page: closing it asks first whether to quit (QuitDialog), and quitting leaves the page. */
class NpsReviewActivity : AppCompatActivity(), QuitDialog.QuitDialogListener {
    fun onCloseClicked() {
        QuitDialog().show(supportFragmentManager, "QuitDialog")
    }

    override fun onQuitClicked(dialog: QuitDialog) {
        dialog.dismissAllowingStateLoss()
        finish()
    }
}
