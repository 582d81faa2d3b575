// Stand-in for Sceneform's ViewRenderable (not on Maven Central): h refreshes its view's texture (nothing is rendered here).
package com.google.ar.sceneform.rendering

class ViewRenderable {
    fun h() {}
}
