// Stand-in for Crashlytics' breadcrumb source (Firebase not served).
package com.google.firebase.crashlytics.internal.breadcrumbs

interface BreadcrumbSource {
    fun registerBreadcrumbHandler(handler: BreadcrumbHandler)
}
