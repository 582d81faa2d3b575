// Stand-in for CleverTap's SDK entry (not served): f finds the instance of an account; no CleverTap
// account is set up here, so there is none. LogLevel: its log levels.
package com.clevertap.android.sdk

import android.content.Context

class CleverTapAPI {
    enum class LogLevel(private val value: Int) {
        DEBUG(3);

        fun intValue() = value
    }

    companion object {
        @JvmStatic fun f(context: Context, accountId: String?): CleverTapAPI? = null
    }
}
