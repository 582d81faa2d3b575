package com.application.zomato.zomatoMoney

import com.zomato.sushilib.atoms.buttons.SushiButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import androidx.fragment.app.Fragment
import com.zomato.ui.lib.snippets.SnippetResponseData

/** The money landing page. */
class ZomatoMoneyLandingPageFragment : Fragment() {
    var titleView: ZTextView? = null
    var rightButtonView: SushiButton? = null
    var rightIconView: ZIconFontTextView? = null

    companion object {
        /** The page's header snippet: its title goes to the page's title. */
        @JvmStatic
        fun handleSnippetResponse(fragment: ZomatoMoneyLandingPageFragment, response: SnippetResponseData?) {
            response?.title?.text?.let { fragment.titleView?.text = it }
        }
    }
}
