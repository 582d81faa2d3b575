/*
 * Builds the claim page as a vertical stack: two text input fields, then an icon whose tap goes to
 * a shared click listener. The balance page's view model is fetched lazily from the activity.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** Claiming a gift card: its code and PIN fields, hidden until the eye icon shows them. */
class GiftCardClaimFragment : Fragment() {
    var isUpdatingVisibility = false
    var isPasswordHidden = true
    val inputFields = mutableListOf<ZTextInputField>()
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var visibilityToggleIcon: ZIconFontTextView
    /** The balance page's view model, which a claim refreshes. */
    val vm: Lazy<androidx.lifecycle.ViewModel> = lazy {
        // Scoped to the activity, so it is the same instance other fragments of that activity get;
        // the first access needs the fragment to be attached.
        androidx.lifecycle.ViewModelProvider(requireActivity())
            .get(com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            repeat(2) { inputFields += ZTextInputField(context).also { addView(it) } }
            visibilityToggleIcon = ZIconFontTextView(context).also { addView(it) }
            // The listener gets the fragment itself and id 28.
            visibilityToggleIcon.setOnClickListener(PlanWidgetType2ClickListener(this@GiftCardClaimFragment, 28))
        }
}
