// Stand-in for Compose runtime's MovableContent (not served under the name the app's code uses): only the type is named.
package androidx.compose.runtime

interface p0
