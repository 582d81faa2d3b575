// Stand-in for Crashlytics' breadcrumb handler (Firebase not served).
package com.google.firebase.crashlytics.internal.breadcrumbs

fun interface BreadcrumbHandler {
    fun handleBreadcrumb(breadcrumb: String)
}
