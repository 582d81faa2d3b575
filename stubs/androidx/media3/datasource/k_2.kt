package androidx.media3.datasource

import android.net.Uri

/** Stand-in for media3's ResolvingDataSource (not served): its Resolver (b_2) rewrites each request before it is opened. */
class k_2 {
    interface b_2 {
        fun c(spec: DataSpec): DataSpec
        fun e(uri: Uri): Uri
    }
}
