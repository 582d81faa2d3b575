// Stand-in for the Facebook SDK's AppEventsLogger (not served; R8 name j_2): its implementation (a)
// logs the events.
package com.facebook.appevents

import android.content.Context

class j_2(context: Context) {
    @JvmField val a = AppEventsLoggerImpl()
}
