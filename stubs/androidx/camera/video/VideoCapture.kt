// Stand-in for CameraX's VideoCapture use case (camera-video, not served).
package androidx.camera.video

class VideoCapture<T>
