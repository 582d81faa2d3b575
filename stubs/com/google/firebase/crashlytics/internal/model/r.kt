package com.google.firebase.crashlytics.internal.model

/** Stand-in for Crashlytics' report Thread (not served): name, importance and frames, made through its builder (a_2). */
class r(val name: String, val importance: Int, val frames: List<*>) {
    class a_2 {
        @JvmField var a: String? = null
        @JvmField var b: Int? = null
        @JvmField var c: List<*>? = null

        fun a(): r = r(a ?: throw IllegalStateException("Missing required properties: name"),
            b ?: throw IllegalStateException("Missing required properties: importance"),
            c ?: throw IllegalStateException("Missing required properties: frames"))
    }
}
