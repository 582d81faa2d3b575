// Stand-in for the Facebook SDK's SourceApplicationInfo (not served): the app that opened this one.
package com.facebook.appevents.internal

class j_2(@JvmField val a: String?, @JvmField val b: Boolean)
