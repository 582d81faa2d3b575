package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** The gift-card landing page; its back icon goes back. */
class GiftCardLandingPageFragment : Fragment() {
    /** The buy button and its row. */
    var ctaContainer: View? = null
    var ctaButton: com.zomato.ui.atomiclib.atom.ZButton? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZIconFontTextView(inflater.context).apply {
            setOnClickListener(PlanWidgetType2ClickListener(this@GiftCardLandingPageFragment, BACK))
        }

    companion object {
        /** Any id past the listener's last named one goes back. */
        const val BACK = 29
    }
}
