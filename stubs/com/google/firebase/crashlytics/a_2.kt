// Stand-in for Crashlytics' analytics-deferred proxy (Firebase not served): b the breadcrumb source,
// c the handlers kept while the source is the disabled one.
package com.google.firebase.crashlytics

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource

class a_2 {
    @JvmField var b: BreadcrumbSource = DisabledBreadcrumbSource()
    @JvmField val c: MutableList<BreadcrumbHandler> = ArrayList()
}
