// Stand-in for CleverTap's task helper (not served; R8 named it m): b runs a named task of an instance
// (here a queue flush); no CleverTap server is reached, so nothing is sent.
package com.clevertap.android.sdk

import android.content.Context

object m {
    @JvmStatic fun b(context: Context, instance: CleverTapAPI, taskName: String, caller: String) {}
}
