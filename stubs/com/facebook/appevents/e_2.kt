// Stand-in for the Facebook SDK's AppEventQueue (not served): the events logged since the last flush.
package com.facebook.appevents

object e_2 {
    @JvmField var c = AppEventCollection()
}
