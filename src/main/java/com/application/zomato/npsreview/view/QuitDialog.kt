package com.application.zomato.npsreview.view

import androidx.fragment.app.DialogFragment

/** Asks whether to quit the NPS review; its activity is told when the user quits. */
class QuitDialog : DialogFragment() {
    interface QuitDialogListener {
        fun onQuitClicked(dialog: QuitDialog)
    }
}
