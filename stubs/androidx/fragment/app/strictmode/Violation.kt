// Stand-in for fragment 1.4's strict-mode Violation (the fragment 1.3.6 in the build lacks it).
package androidx.fragment.app.strictmode

open class Violation(message: String?) : RuntimeException(message)
