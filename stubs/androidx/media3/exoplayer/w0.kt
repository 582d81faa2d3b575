// Stand-in for media3's MediaSourceList (not served): [h] is the listener its load events go to;
// a_2 is its forwarding listener.
package androidx.media3.exoplayer

import androidx.media3.exoplayer.source.MediaSourceEventListener

class w0(@JvmField val h: MediaSourceEventListener) {
    class a_2(@JvmField val `this$0`: w0)
}
