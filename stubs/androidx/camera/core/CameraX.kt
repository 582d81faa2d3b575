// Stand-in for CameraX's CameraX (androidx.camera:camera-core, not served): [i] is its application
// context, which an initialisation attempt reads.
package androidx.camera.core

import android.content.Context

class CameraX(@JvmField val i: Context?)
