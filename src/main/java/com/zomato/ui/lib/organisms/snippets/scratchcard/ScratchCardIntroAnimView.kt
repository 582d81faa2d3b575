package com.zomato.ui.lib.organisms.snippets.scratchcard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** The scratch-card intro; a tap stops its animation and dismisses it. */
class ScratchCardIntroAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onIntroDismissed()
    }

    /** Runs the intro's animation steps. */
    class AnimationHandler {
        var isCancelled = false
            private set

        fun cancelAnimation() {
            isCancelled = true
        }
    }

    val animationHandler = AnimationHandler()
    var listener: Listener? = null

    init {
        setOnClickListener(PlanWidgetType2ClickListener(this, 9))
    }

    fun setInteraction(interaction: Listener?) {
        listener = interaction
    }

    /** Plays the intro: the card fades in at its container's size and spot, waits, then grows to its size at the centre. */
    fun setData(data: ScratchCardIntroAnimViewData) {
        removeAllViews()
        val card = ImageView(context)
        ViewUtils2.setImageData(card, data.image, null)
        addView(card, LayoutParams(data.imageWidth, data.imageHeight, Gravity.CENTER))
        card.scaleX = data.initialScale
        card.scaleY = data.initialScale
        card.translationX = data.translationX
        card.translationY = data.translationY
        alpha = 0f
        visibility = VISIBLE
        animate().alpha(1f).setDuration(data.fadeDuration)
        card.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
            .setStartDelay(data.startDelay).setDuration(data.moveDuration)
    }
}
