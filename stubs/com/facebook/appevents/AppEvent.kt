// Stand-in for the Facebook SDK's AppEvent (not served): a logged event's name.
package com.facebook.appevents

class AppEvent(val name: String)
