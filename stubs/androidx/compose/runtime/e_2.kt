// Stand-in for Compose runtime's Composer (not served under the name the app's code uses): the app's
// helpers hand it group keys.
package androidx.compose.runtime

interface e_2 {
    fun A(key: Int)
}
