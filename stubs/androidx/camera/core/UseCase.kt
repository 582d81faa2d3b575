// Stand-in for CameraX's UseCase (androidx.camera:camera-core, not served): the use-case type and
// its event callback, which a use case's config may carry.
package androidx.camera.core

open class UseCase {
    /** The callback that hears a use case attached to and detached from a camera. */
    interface b_2
}
