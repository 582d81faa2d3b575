// Stands in for ARCore's Frame (not on Maven Central), with the member the app reads under its short name:
// b, the frame's camera time, whose a is its timestamp.
package com.google.ar.core

class Frame(@JvmField val b: CameraTime?) {
    class CameraTime(@JvmField val a: Long)
}
