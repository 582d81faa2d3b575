// Stand-in for Compose runtime's ProvidableCompositionLocal (not served under this name): b pairs it
// with a value.
package androidx.compose.runtime

open class q<T> {
    fun b(value: T): k0<T> = k0(this, value)
}
