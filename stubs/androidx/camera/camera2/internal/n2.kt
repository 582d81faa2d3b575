// Stand-in for CameraX's ZoomControl (camera-camera2, not served): the camera executor (b) its work runs on.
package androidx.camera.camera2.internal

import java.util.concurrent.Executor

class n2(@JvmField val b: Executor)
