// Stand-in for CameraX's ZoomState (camera-core, not served): a zoom request's state.
package androidx.camera.core

class k1
