// Stand-in for Compose runtime's ProvidedValue (not served under this name): a composition local and
// the value it is given.
package androidx.compose.runtime

class k0<T>(val local: q<T>, val value: T)
