package androidx.media3.ui

import android.view.View
import android.widget.TextView
import com.application.zomato.R

/**
 * Stand-in for media3's PlayerControlViewLayoutManager (not served; R8 named it t): its overflow button hides the
 * extra controls, handing the tap to the app's listener g_2 as the library's own lambda does.
 */
class t(controlView: PlayerControlView) {
    val overflowHideButton = TextView(controlView.context).apply { text = controlView.context.getString(R.string.exo_controls_overflow_hide) }
    var isOverflowShown = true
        private set

    init {
        overflowHideButton.setOnClickListener(g_2(this, 2))
    }

    companion object {
        /** A tap on an overflow button shows or hides the extra controls. */
        @JvmStatic
        fun a(manager: t, view: View) {
            manager.isOverflowShown = view !== manager.overflowHideButton
        }
    }
}
