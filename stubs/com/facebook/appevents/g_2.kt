// Stand-in for the Facebook SDK's AppEventsLoggerImpl (not served): a_2.b() is the flush behaviour
// (automatic unless set).
package com.facebook.appevents

class g_2 {
    object a_2 {
        @JvmStatic var flushBehavior = AppEventsLogger.FlushBehavior.AUTO

        @JvmStatic
        fun b(): AppEventsLogger.FlushBehavior = flushBehavior
    }
}
