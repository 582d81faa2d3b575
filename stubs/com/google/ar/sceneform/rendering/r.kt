// Stand-in for Sceneform's ViewAttachmentManager (not served; R8 named it r): the scene view (a),
// the window manager (b) that takes the frame (d) with its layout params (c).
package com.google.ar.sceneform.rendering

import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

class r(
    @JvmField val a: View,
    @JvmField val b: WindowManager,
    @JvmField val c: WindowManager.LayoutParams,
    @JvmField val d: FrameLayout,
)
