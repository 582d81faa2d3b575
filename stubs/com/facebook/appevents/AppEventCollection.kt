// Stand-in for the Facebook SDK's AppEventCollection (not served): app events waiting for upload.
package com.facebook.appevents

class AppEventCollection {
    @JvmField val events = ArrayList<String>()
}
