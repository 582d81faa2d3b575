package com.zomato.ui.atomiclib.init

import com.zomato.commons.logging.LogHelper

/** The UI kit's debug log. */
object AtomicLibLogger {
    @JvmStatic
    fun log(message: String) {
        LogHelper.logMessage(message)
    }
}
