package com.google.firebase.crashlytics.internal.model

/** Stand-in for Crashlytics' report BinaryImage (not served): base address, size, name and uuid, made through a's builder. */
class o(val baseAddress: Long, val size: Long, val name: String, val uuid: String?) {
    class a_2 {
        @JvmField var a: Long? = null
        @JvmField var b: Long? = null
        @JvmField var c: String? = null
        @JvmField var d: String? = null

        fun a(): o = o(a ?: throw IllegalStateException("Missing required properties: baseAddress"),
            b ?: throw IllegalStateException("Missing required properties: size"),
            c ?: throw IllegalStateException("Missing required properties: name"), d)
    }

    companion object {
        @JvmStatic
        fun a(): a_2 = a_2()
    }
}
