// Stand-in for camera2 interop's Camera2CameraControl (CameraX not served): d its executor.
package androidx.camera.camera2.interop

import java.util.concurrent.Executor

class c_2(@JvmField val d: Executor)
