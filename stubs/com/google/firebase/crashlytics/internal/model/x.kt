package com.google.firebase.crashlytics.internal.model

/** Stand-in for Crashlytics' RolloutVariant (not served): rollout and variant ids, made through its builder (a_2). */
class x(val rolloutId: String, val variantId: String) {
    class a_2 {
        @JvmField var a: String? = null
        @JvmField var b: String? = null

        fun a(): x = x(a ?: throw IllegalStateException("Missing required properties: rolloutId"),
            b ?: throw IllegalStateException("Missing required properties: variantId"))
    }
}
