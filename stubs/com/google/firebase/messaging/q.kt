// Stand-in for Firebase Messaging's ProtoEncoderDoNotUse (not served; R8 named it q): its protobuf
// encoder (a) writes a reporting extension as field 1 holding the event's message.
package com.google.firebase.messaging

import com.google.firebase.messaging.reporting.a_2
import java.io.IOException
import java.io.OutputStream

object q {
    @JvmField
    val a = Encoder()

    class Encoder {
        @Throws(IOException::class)
        fun a(extension: a_2, stream: OutputStream) {
            stream.write(0x0a)
            var length = extension.a.size
            while (length >= 0x80) {
                stream.write((length and 0x7f) or 0x80)
                length = length ushr 7
            }
            stream.write(length)
            stream.write(extension.a)
        }
    }
}
