package androidx.media3.ui

import android.animation.ValueAnimator
import com.application.zomato.login.ZomatoActivity

/**
 * Update listener of the app's animators; [mode] picks the screen. 2: the login page moves up by
 * the animated value while the keyboard is open.
 */
class s(private val target: Any, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            2 -> (target as ZomatoActivity).pageState?.contentView?.translationY = -(animation.animatedValue as Int).toFloat()
        }
    }
}
