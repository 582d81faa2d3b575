package com.google.firebase.crashlytics.internal.model

/** Stand-in for Crashlytics' report BuildIdMappingForArch (not served): arch, library name and build id, made through its builder (a_2). */
class d_2(val arch: String, val libraryName: String, val buildId: String) {
    class a_2 {
        @JvmField var a: String? = null
        @JvmField var b: String? = null
        @JvmField var c: String? = null

        fun a(): d_2 = d_2(a ?: throw IllegalStateException("Missing required properties: arch"),
            b ?: throw IllegalStateException("Missing required properties: libraryName"),
            c ?: throw IllegalStateException("Missing required properties: buildId"))
    }
}
