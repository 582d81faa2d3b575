package com.application.zomato.red.thankyoupage

import androidx.fragment.app.Fragment
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouContentRenderer.GoldThankYouModel
import java.lang.ref.WeakReference

/** The membership thank-you page; its cross hands the page's cross link to the host (held weakly). */
class GoldThankYouFragment : Fragment() {
    interface Listener {
        fun onCrossClicked(deeplink: String?)
    }

    /** The page's data. */
    class ViewModel(val model: GoldThankYouModel?)

    var listenerReference: WeakReference<Listener>? = null
    var viewModel: ViewModel? = null
}
