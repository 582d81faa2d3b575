// Stand-in for Compose runtime's MutableState (not served under the name the app's code uses): a
// State whose value can be replaced.
package androidx.compose.runtime

interface d0<T> : a1<T> {
    override var value: T
}
