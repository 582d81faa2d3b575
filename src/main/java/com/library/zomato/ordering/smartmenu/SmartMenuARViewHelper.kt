package com.library.zomato.ordering.smartmenu

import android.view.View
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ArSceneView
import com.library.zomato.ordering.menucart.repo.CartRepoImpl

/** A dish's 3D model placed in the AR view; [errorState] names what keeps it from showing. */
class SmartMenuARViewHelper(val view: View, val arSceneView: ArSceneView) {
    var errorState: String = ""
    var modelNode: AnchorNode? = null
    var lastFrameTime: Long? = null
    var menuRepo: CartRepoImpl? = null
    var modelId: String? = null
    var sceneId: String? = null
}
