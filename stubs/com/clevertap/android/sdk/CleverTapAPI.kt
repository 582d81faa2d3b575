// Stand-in for CleverTap's SDK entry (not served): f finds the instance of an account, as the SDK's
// global-instance lookup does with no stored account config: the default instance, made for the
// account the app's manifest names (meta-data CLEVERTAP_ACCOUNT_ID), when the id asked for is that one
// or none. LogLevel: its log levels.
package com.clevertap.android.sdk

import android.content.Context
import android.content.pm.PackageManager

class CleverTapAPI private constructor() {
    enum class LogLevel(private val value: Int) {
        DEBUG(3);

        fun intValue() = value
    }

    companion object {
        private var defaultInstance: CleverTapAPI? = null

        @JvmStatic
        @Synchronized
        fun f(context: Context, accountId: String?): CleverTapAPI? {
            val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            val defaultAccountId = metaData?.getString("CLEVERTAP_ACCOUNT_ID") ?: return null
            if (accountId != null && accountId != defaultAccountId) return null
            return defaultInstance ?: CleverTapAPI().also { defaultInstance = it }
        }
    }
}
