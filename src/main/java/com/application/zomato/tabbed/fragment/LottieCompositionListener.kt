/*
 * Handles a loaded Lottie composition for the fragment's banner by applying it to the view. A
 * cancelled load is then reported as an error with no cause. Otherwise the animation is marked
 * played, its height ratio is reported and it is started.
 */
package com.application.zomato.tabbed.fragment

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.image.AnimationData
import kotlin.jvm.internal.Ref

class LottieCompositionListener(
    val isCancelled: Ref.BooleanRef,
    val onError: (Throwable?) -> Unit,
    val isPlayed: Ref.BooleanRef,
    val onProgress: (View?, Float?) -> Unit,
    val animationView: ZLottieAnimationView?,
    val animationData: AnimationData,
    val fragment: TabsFragment,
    val resultListener: LottieResultListener
) : LottieListener<LottieComposition> {
    override fun onResult(t: LottieComposition?) {
        if (t != null) animationView?.setComposition(t)
        // The composition is set before cancellation is checked, so a cancelled load still leaves
        // it on the view.
        if (isCancelled.element) {
            onError(null)
        } else {
            isPlayed.element = true
            onProgress(animationView, animationData.heightRatio)
            // With a null view the comparison yields null, not false, so playAnimation runs only
            // on an existing view that is idle.
            if (animationView?.isAnimating() == false) {
                animationView.playAnimation()
            }
            // After success, both listeners are detached from the shared lottieTask so this load
            // does not fire them again.
            fragment.lottieTask?.removeFailureListener(resultListener)
            fragment.lottieTask?.removeListener(this)
        }
    }
}
