package com.zomato.ui.atomiclib.snippets

import android.app.Dialog
import android.content.Context

/** A dialog that shows a snippet. */
class SnippetDialog(context: Context) : Dialog(context) {
    /** Told of the dialog's events. */
    interface Listener
}
