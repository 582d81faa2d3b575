// Stand-in for Crashlytics' disabled breadcrumb source (Firebase not served): no analytics
// connector is present, so it never sends breadcrumbs.
package com.google.firebase.crashlytics.internal.breadcrumbs

class DisabledBreadcrumbSource : BreadcrumbSource {
    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler) {}
}
