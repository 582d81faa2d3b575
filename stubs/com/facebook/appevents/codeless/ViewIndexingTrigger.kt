// Stand-in for the Facebook SDK's ViewIndexingTrigger (not served): b_2 is told when the device is shaken for codeless setup.
package com.facebook.appevents.codeless

class ViewIndexingTrigger {
    fun interface b_2 {
        fun a()
    }
}
