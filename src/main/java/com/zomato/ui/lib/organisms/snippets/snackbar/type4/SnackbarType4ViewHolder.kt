package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import android.view.View
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView

/** A snackbar row whose texts take turns in its switcher. */
class SnackbarType4ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textSwitcher: ViewSwitcher? = itemView.findViewWithTag(TEXT_SWITCHER_TAG)

    companion object {
        const val TEXT_SWITCHER_TAG = "snackbar_text_switcher"
    }
}
