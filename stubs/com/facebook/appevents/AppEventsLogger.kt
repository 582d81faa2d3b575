// Stand-in for the Facebook SDK's AppEventsLogger (not served): its flush behaviours.
package com.facebook.appevents

class AppEventsLogger {
    enum class FlushBehavior { AUTO, EXPLICIT_ONLY }
}
