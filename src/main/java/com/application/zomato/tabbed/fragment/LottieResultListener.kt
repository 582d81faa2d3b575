/*
 * Handles a failed Lottie load by first detaching itself from the fragment's lottieTask, then
 * passing the throwable to onError.
 */
package com.application.zomato.tabbed.fragment

import com.airbnb.lottie.LottieListener

class LottieResultListener(val fragment: TabsFragment, val onError: (Throwable?) -> Unit): LottieListener<Throwable> {
    override fun onResult(throwable: Throwable?) {
        fragment.lottieTask?.removeFailureListener(this)
        onError(throwable)
    }
}
