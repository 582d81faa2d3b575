package com.application.zomato.appblocker

/** Shows and takes down the app-blocker page. */
interface AppBlockerDialogLauncher {
    fun show()
    fun dismiss()
}
