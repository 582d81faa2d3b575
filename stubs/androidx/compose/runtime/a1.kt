// Stand-in for Compose runtime's State (androidx.compose.runtime, not served under the name the app's
// code uses): a value holder that is read through value.
package androidx.compose.runtime

interface a1<T> {
    val value: T
}
