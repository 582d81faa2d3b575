// Stand-in for CameraX's CaptureConfig (camera-core, not served): one capture request.
package androidx.camera.core.impl

class CaptureConfig
