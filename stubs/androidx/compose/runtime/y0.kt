// Stand-in for Compose runtime's mutableStateOf (not served under this name; no snapshots are kept).
package androidx.compose.runtime

object y0 {
    @JvmStatic
    fun <T> b(value: T, policy: d1<T>): ParcelableSnapshotMutableState<T> = ParcelableSnapshotMutableState(value)
}
