// Stand-in for the Facebook SDK's FetchedAppGateKeepersManager (not served; R8 named it k_2): a fetches
// the gatekeepers (no gatekeeper server is reached: none come back), d takes a response (nothing here
// reads gatekeepers back), e the time they were last fetched and e() tells the waiting callbacks, b
// whether a fetch is running.
package com.facebook.internal

import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

object k_2 {
    @JvmField val b = AtomicBoolean(false)
    @JvmField var e: Long? = null

    @JvmStatic fun a() = JSONObject()

    @JvmStatic fun d(applicationId: String, response: JSONObject) {}

    @JvmStatic fun e() {}
}
