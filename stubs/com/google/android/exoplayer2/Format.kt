package com.google.android.exoplayer2

/**
 * Stand-in for ExoPlayer 2's Format (not served), passed with format events; h is its bitrate, l its
 * sample MIME type. H makes one back from a Bundle (peak bitrate under "6", else the average under
 * "5"; the sample MIME type under "a").
 */
class Format(@JvmField val h: Int = -1, @JvmField val l: String? = null) : h_2 {
    companion object {
        @JvmField
        val H = h_2.a_2 { bundle ->
            val peak = bundle.getInt("6", -1)
            Format(if (peak != -1) peak else bundle.getInt("5", -1), bundle.getString("a"))
        }
    }
}
