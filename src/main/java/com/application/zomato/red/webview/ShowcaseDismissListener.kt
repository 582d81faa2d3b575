package com.application.zomato.red.webview

import android.content.DialogInterface

/** Closes the Gold web page's showcase: the page is left as it was. */
class ShowcaseDismissListener(private val fragment: GoldWebViewFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
