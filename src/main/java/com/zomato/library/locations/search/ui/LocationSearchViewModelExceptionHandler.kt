/*
 * Logs uncaught coroutine exceptions from the location search view model to CrashLogger, and skips
 * cancellations.
 */
package com.zomato.library.locations.search.ui

import com.zomato.commons.logging.CrashLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LocationSearchViewModelExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Coroutine cancellation exceptions are this same JVM type on the JVM, so normal job
        // cancellation is never logged.
        if (exception !is CancellationException) {
            CrashLogger.logException(exception)
        }
    }
}
