// Stand-in for Compose runtime's ParcelableSnapshotMutableState (no snapshot system is bundled): a
// MutableState that keeps its latest value.
package androidx.compose.runtime

class ParcelableSnapshotMutableState<T>(override var value: T) : d0<T>
