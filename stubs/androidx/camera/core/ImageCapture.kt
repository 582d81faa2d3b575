// Stand-in for CameraX's ImageCapture use case (androidx.camera:camera-core, not served by any
// registry). No camera is bundled: it only carries the type that the selfie screen hands around.
package androidx.camera.core

open class ImageCapture
