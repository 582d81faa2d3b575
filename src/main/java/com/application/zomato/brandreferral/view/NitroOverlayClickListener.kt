package com.application.zomato.brandreferral.view

import com.library.zomato.ordering.menucart.views.CartOosRecommendationFragment
import com.zomato.android.zcommons.overlay.NitroOverlay

/** A merged overlay listener of the app (its other ids are in no file); [kind] 1 is the cart's out-of-stock sheet: refresh loads the sheet again. */
class NitroOverlayClickListener(val target: Any, val kind: Int) : NitroOverlay.OverlayClickInterface {
    override fun onRefreshClicked() {
        (target as CartOosRecommendationFragment).loadRecommendations()
    }
}
