package com.google.firebase.crashlytics.internal.model

/** Stand-in for Crashlytics' report FilesPayload.File (not served): file name and contents, made through its builder (a_2). */
class g_2(val filename: String, val contents: ByteArray) {
    class a_2 {
        @JvmField var a: String? = null
        @JvmField var b: ByteArray? = null

        fun a(): g_2 = g_2(a ?: throw IllegalStateException("Missing required properties: filename"),
            b ?: throw IllegalStateException("Missing required properties: contents"))
    }
}
