// Stand-in for the Facebook SDK's AppEventsLoggerImpl (not served): e logs an event with its value
// and parameters by putting its name in the event queue (e_2), which no events server empties.
package com.facebook.appevents

import android.os.Bundle
import java.util.UUID

class AppEventsLoggerImpl {
    fun e(eventName: String, valueToSum: Double, parameters: Bundle?, isImplicitlyLogged: Boolean, currentSessionId: UUID?) {
        e_2.c.events.add(eventName)
    }
}
