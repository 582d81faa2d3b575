// Stand-in for Amazon's login SDK authorization helper (not served): serviceStatus is the state of
// its connection to the authorization service.
package com.amazon.identity.auth.device.authorization

enum class ServiceConnectionState { UNINITIATED, CONNECTING, CONNECTED }

object ThirdPartyAuthorizationHelper {
    @JvmStatic
    var serviceStatus = ServiceConnectionState.UNINITIATED
}
