// Stand-in for CameraX's CameraCaptureResult (camera-core, not served).
package androidx.camera.core.impl

interface CameraCaptureResult
