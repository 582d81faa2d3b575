// Stand-in for CameraX's ReadableConfig (not served): options read by key, with a value for a
// missing one.
package androidx.camera.core.impl

interface c1 {
    /** The value stored under [option], or [valueIfMissing] when there is none. */
    fun <T> k(option: Option<T>, valueIfMissing: T?): T?

    /** A config key; the id names it. */
    class Option<T>(val id: String)
}
