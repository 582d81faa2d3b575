package com.google.firebase.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.function.Supplier

/** Stand-in for Firebase's ExecutorsRegistrar (not served): c, a and b give its scheduler, made on first use. */
object ExecutorsRegistrar {
    private val scheduler by lazy { Executors.newSingleThreadScheduledExecutor() }

    @JvmField
    val c = Supplier<ScheduledExecutorService> { scheduler }

    @JvmField
    val a = c

    @JvmField
    val b = c
}
