// Stand-in for Amazon Pay's result runnable (R8 name a_2, not served): hands the operation's status
// back as the page's result and closes it.
package com.amazon.apay.hardened.activity

import android.app.Activity
import android.content.Intent

class a_2(private val activity: APayBrowserActivity, private val status: String) : Runnable {
    override fun run() {
        activity.setResult(Activity.RESULT_CANCELED, Intent().putExtra("status", status))
        activity.finish()
    }
}
