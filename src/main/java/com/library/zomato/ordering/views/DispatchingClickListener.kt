package com.library.zomato.ordering.views

import android.view.View
import com.pelnenix.pineperks.screens.activities.SelfieValidationView

/** A click listener on [target]; [kind] picks what the tap does. */
class DispatchingClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The selfie's confirm button: the shown selfie is taken and handed back.
            5 -> (target as SelfieValidationView.Listener).let { SelfieValidationView.confirm(it.`this$0`, it.savedUri) }
        }
    }
}
