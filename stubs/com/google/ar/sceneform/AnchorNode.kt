// Stands in for Sceneform's AnchorNode (not served), with the members the app uses under their short names:
// k0 (its anchor), f0 (set its parent) and V0 (its renderable).
package com.google.ar.sceneform

import com.google.ar.core.Anchor

class AnchorNode(@JvmField var k0: Anchor? = null) {
    @JvmField
    var V0: Any? = null
    var parent: Any? = null
        private set

    fun f0(parent: Any?) {
        this.parent = parent
    }
}
