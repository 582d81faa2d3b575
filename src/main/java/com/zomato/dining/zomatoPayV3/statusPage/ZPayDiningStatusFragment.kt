/*
 * Holds the status page's views and passes each action to the interactor, which must be set before
 * actions arrive or they are dropped; button clicks are tracked by the interface's default method.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.atomiclib.data.button.ButtonData
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The page that shows how a restaurant payment went; [interactor] runs its actions. */
class ZPayDiningStatusFragment : Fragment() {
    var interactor: Interactor? = null
    var statusView: android.view.View? = null
    /** The bottom strip's snackbar and button. */
    var snackbarView: SnackbarView? = null
    var actionButton: com.zomato.ui.atomiclib.atom.ZButton? = null

    /** A snackbar line. */
    class SnackbarView(context: android.content.Context) : androidx.appcompat.widget.AppCompatTextView(context) {
        /**
         * A null data clears the line's text.
         */
        fun setData(data: com.zomato.ui.atomiclib.data.text.TextData?) {
            text = data?.text
        }
    }

    fun handleActionItem(action: ActionItemData?) {
        interactor?.handleClickAction(action, null)
    }

    interface Interactor {
        fun handleClickAction(action: ActionItemData?, extras: Any?)
        /**
         * Unless overridden, logs the click through the tracking provider, and does nothing when
         * no provider or tracking provider is set.
         */
        fun onButtonClicked(button: ButtonData?) {
            TrackingManager.provider?.getTrackingProvider()?.trackClick(button)
        }
    }
}
