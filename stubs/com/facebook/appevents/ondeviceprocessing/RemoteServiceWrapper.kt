// Stand-in for the Facebook SDK's RemoteServiceWrapper (not served): it hands events to the Facebook app's
// on-device processing service. No Facebook app is installed here, so b (sendEvents) finds no service.
package com.facebook.appevents.ondeviceprocessing

object RemoteServiceWrapper {
    @JvmField
    val a = this

    enum class EventType { MOBILE_APP_INSTALL }

    enum class ServiceResult { SERVICE_NOT_AVAILABLE }

    fun b(eventType: EventType, applicationId: String?, appEvents: List<Any?>): ServiceResult =
        ServiceResult.SERVICE_NOT_AVAILABLE
}
