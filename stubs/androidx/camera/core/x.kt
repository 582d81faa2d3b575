// Stand-in for CameraX's FocusMeteringAction (camera-core, not served): a focus and metering request.
package androidx.camera.core

class x
