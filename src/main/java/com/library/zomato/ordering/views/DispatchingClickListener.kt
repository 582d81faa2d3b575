package com.library.zomato.ordering.views

import android.view.View
import com.pelnenix.pineperks.screens.activities.SelfieValidationView

/** A click listener on [target]; [kind] picks what the tap does. */
class DispatchingClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The selfie's confirm button: the shown selfie is taken.
            5 -> (target as SelfieValidationView.Listener).`this$0`.updateState(SelfieValidationView.STATE_CONFIRMED)
        }
    }
}
