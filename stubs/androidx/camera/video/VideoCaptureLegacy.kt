// Stand-in for CameraX's VideoCaptureLegacy (camera-video, not served): F ends the recording.
package androidx.camera.video

abstract class VideoCaptureLegacy {
    abstract fun F()
}
