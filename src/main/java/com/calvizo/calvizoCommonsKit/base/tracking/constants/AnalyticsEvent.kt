package com.calvizo.calvizoCommonsKit.base.tracking.constants

/** The names of the print kit's analytics events. */
object AnalyticsEvent {
    const val PrintFAQClicked = "Print FAQ Clicked"
    const val PrintFileUpload = "Print File Upload"
}
