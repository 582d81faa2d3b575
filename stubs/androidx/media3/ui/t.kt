package androidx.media3.ui

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R

/**
 * Stand-in for media3's PlayerControlViewLayoutManager (not served; R8 named it t): its overflow button hides the
 * extra controls, handing the tap to the app's listener g_2 as the library's own lambda does. It watches the control
 * view's layout through the app's listener q, which measures the views below and switches minimal mode (A); the
 * switch and a width change are handed back as the library's runnables (androidx.activity.b_2 kind 13, p kind 1).
 * Its overflow buttons animate the overflow in and out through the app's update listener o (kind 0). Its bottom bar holds the time bar (d_2), whose scrubber shrinks away in minimal mode and comes back in full mode.
 */
class t(controlView: PlayerControlView) {
    val overflowHideButton = TextView(controlView.context).apply { text = controlView.context.getString(R.string.exo_controls_overflow_hide) }
    var isOverflowShown = true
        private set

    /** The control view. */
    @JvmField
    val a: ViewGroup = controlView

    /** The centre controls (the stand-in has none). */
    @JvmField
    val c: View? = null

    /** The time view and the overflow-show button, in the bottom bar [d]. */
    @JvmField
    val i = TextView(controlView.context).apply {
        text = "00:00"
        isSingleLine = true
    }

    @JvmField
    val k = TextView(controlView.context).apply {
        text = controlView.context.getString(R.string.exo_controls_overflow_show)
        isSingleLine = true
    }

    /** The time bar, whose scrubber is hidden in minimal mode. */
    val timeBar = d_2(controlView.context)

    @JvmField
    val d = LinearLayout(controlView.context).apply {
        addView(timeBar, 0, 0)
        addView(i)
        addView(k)
    }

    /** Whether the controls are in minimal mode. */
    @JvmField
    var A = false

    /** Bring the overflow controls in (0 to 1) and take them out again, through the app's update listener o (kind 0). */
    private val overflowShowAnimator = ValueAnimator.ofFloat(0f, 1f).apply { addUpdateListener(o(this@t, 0)) }
    private val overflowHideAnimator = ValueAnimator.ofFloat(1f, 0f).apply { addUpdateListener(o(this@t, 0)) }

    init {
        overflowHideButton.setOnClickListener(g_2(this, 2))
        k.setOnClickListener(g_2(this, 2))
        controlView.addOnLayoutChangeListener(q(this, 0))
    }

    /** Minimal mode shows only the minimal full-screen button; full mode the bottom bar and its full-screen button. */
    fun updateLayoutForSizeChange() {
        val controlView = a as PlayerControlView
        d.visibility = if (A) View.INVISIBLE else View.VISIBLE
        controlView.fullscreenButton.visibility = if (A) View.GONE else View.VISIBLE
        controlView.minimalFullscreenButton.visibility = if (A) View.VISIBLE else View.GONE
        if (A) timeBar.hideScrubber(true) else timeBar.showScrubber()
    }

    /** The overflow controls come in by the fraction [animatedValue] as the time view fades out. */
    fun b(animatedValue: Float) {
        i.alpha = 1 - animatedValue
    }

    /** The overflow-show button is offered only when the bottom bar's views do not fit in the control view's width. */
    fun onLayoutWidthChanged() {
        val needed = (0 until d.childCount).sumOf { d(d.getChildAt(it)) }
        k.visibility = if (needed > a.width - a.paddingLeft - a.paddingRight) View.VISIBLE else View.GONE
    }

    companion object {
        /** A tap on an overflow button shows or hides the extra controls. */
        @JvmStatic
        fun a(manager: t, view: View) {
            manager.isOverflowShown = view !== manager.overflowHideButton
            (if (manager.isOverflowShown) manager.overflowShowAnimator else manager.overflowHideAnimator).start()
        }

        /** A view's width with its side margins; 0 for none. */
        @JvmStatic
        fun d(view: View?): Int {
            if (view == null) return 0
            val params = view.layoutParams
            return view.width + if (params is ViewGroup.MarginLayoutParams) params.leftMargin + params.rightMargin else 0
        }
    }

    /** Sets the bars' state: 2 (none visible) hides the control view, any other shows it. */
    fun i(uxState: Int) {
        a.visibility = if (uxState == 2) View.GONE else View.VISIBLE
    }
}
