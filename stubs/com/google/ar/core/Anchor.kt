// Stands in for ARCore's Anchor (not on Maven Central): a fixed place in the AR world; detaching it stops
// its tracking.
package com.google.ar.core

class Anchor {
    var isDetached = false
        private set

    fun detach() {
        isDetached = true
    }
}
