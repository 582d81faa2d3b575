/*
 * Coroutine context element that catches exceptions thrown inside coroutines and passes them to
 * AtomicLibInit.logException.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.init.AtomicLibInit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is taken from the caller, so coroutines look this element up under that key.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicLibInit.logException(exception)
    }
}
