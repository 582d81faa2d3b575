// Stand-in for WindowManager's extension callback registry (androidx.window, not served; R8 named
// it i_2): c_2 is a registered callback, whose consumer (c) takes each layout.
package androidx.window.layout

import androidx.core.util.Consumer

class i_2 {
    class c_2(@JvmField val c: Consumer<o>)
}
