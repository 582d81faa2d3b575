/*
 * Keeps the consent page's action button and a progress bar that starts hidden, both built lazily
 * on first use. A tapped action is handed to CrystalActionUtils as an action-item flow.
 */
package com.application.zomato.loginConsent

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The login consent page: its action button and the progress shown while it acts. */
class LoginConsentActivity : AppCompatActivity() {
    private val progress by lazy { ProgressBar(this).apply { visibility = View.GONE } }
    private val button by lazy { ZButton(this) }
    val trackerLazy = lazy { LoginConsentTracker() }

    fun getProgressView(): View = progress

    fun getActionButton(): ZButton = button

    fun handleClickAction(action: ActionItemData?) {
        // A null action does nothing; otherwise this activity is passed along with the action.
        action?.let { CrystalActionUtils.handleActionItem(it, this, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
    }
}
