// Stand-in for the Facebook SDK's AccessTokenAppIdPair (not served): the app an event is logged for.
package com.facebook.appevents

data class AccessTokenAppIdPair(val applicationId: String)
