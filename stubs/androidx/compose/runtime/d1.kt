// Stand-in for Compose runtime's SnapshotMutationPolicy (not served under this name): only the type
// is named, as no snapshots are kept.
package androidx.compose.runtime

interface d1<T>
