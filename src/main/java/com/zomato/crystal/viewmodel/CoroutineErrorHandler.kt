/*
 * Logs uncaught coroutine exceptions through AtomicLibInit instead of letting them propagate.
 */
package com.zomato.crystal.viewmodel

import com.zomato.ui.atomiclib.init.AtomicLibInit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

public class CoroutineErrorHandler(coroutineContext: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(coroutineContext), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is only logged and not rethrown, so a failing coroutine in this context
        // does not crash the process.
        AtomicLibInit.logException(exception)
    }
}
