package androidx.media3.common

import android.os.Bundle

/** Stand-in for media3's Bundleable (not served): its Creator (a_2) makes one back from a Bundle. */
interface e_2 {
    fun interface a_2<T : e_2> {
        fun b_6(bundle: Bundle): T
    }
}
