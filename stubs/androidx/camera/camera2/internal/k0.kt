// Stand-in for a library lambda that R8 placed under camera2 internal's k0 (not served): b the object
// it captured (for the RTSP session reader, the client's message listener).
package androidx.camera.camera2.internal

class k0(@JvmField val b: Any?)
