// Stand-in for CleverTap's push-notification utils (not served; R8 named it g_2): a reads the account
// id a pushed message's extras carry.
package com.clevertap.android.sdk.pushnotification

import android.os.Bundle

object g_2 {
    @JvmStatic fun a(extras: Bundle): String? = extras.getString("wzrk_acct_id")
}
