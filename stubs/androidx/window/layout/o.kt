// Stand-in for WindowManager's WindowLayoutInfo (androidx.window, not served on Maven Central; R8
// named it o): the window's display features.
package androidx.window.layout

class o(@JvmField val displayFeatures: List<Any> = emptyList())
