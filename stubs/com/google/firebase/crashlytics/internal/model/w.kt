package com.google.firebase.crashlytics.internal.model

/** Stand-in for Crashlytics' RolloutAssignment (not served): variant, parameter key and value, template version, made through its builder (a_2). */
class w(val rolloutVariant: x, val parameterKey: String, val parameterValue: String, val templateVersion: Long) {
    class a_2 {
        @JvmField var a: x? = null
        @JvmField var b: String? = null
        @JvmField var c: String? = null
        @JvmField var d: Long? = null

        fun a(): w = w(a ?: throw IllegalStateException("Missing required properties: rolloutVariant"),
            b ?: throw IllegalStateException("Missing required properties: parameterKey"),
            c ?: throw IllegalStateException("Missing required properties: parameterValue"),
            d ?: throw IllegalStateException("Missing required properties: templateVersion"))
    }
}
