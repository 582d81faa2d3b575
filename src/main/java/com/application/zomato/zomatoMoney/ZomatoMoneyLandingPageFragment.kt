package com.application.zomato.zomatoMoney

import com.zomato.sushilib.atoms.buttons.SushiButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import androidx.fragment.app.Fragment

/** The money landing page. */
class ZomatoMoneyLandingPageFragment : Fragment() {
    var titleView: ZTextView? = null
    var rightButtonView: SushiButton? = null
    var rightIconView: ZIconFontTextView? = null
}
