// Stands in for Sceneform's ArSceneView (not served): no camera or AR session runs, so it holds the frame it
// is given.
package com.google.ar.sceneform

import android.content.Context
import android.view.SurfaceView
import com.google.ar.core.Frame

class ArSceneView(context: Context) : SurfaceView(context) {
    var currentFrame: Frame? = null
}
