// Stand-in for CameraX's SafeCloseImageReaderProxy queue (camera-core's R8 name d0, not served):
// under lock o, p is the item waiting to be handed on by f, q the one being read.
package androidx.camera.core

abstract class d0 {
    @JvmField val o = Any()
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null

    abstract fun f(item: Any)
}
