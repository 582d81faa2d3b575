package com.application.zomato.brandreferral.view

import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsFragment
import com.zomato.android.zcommons.overlay.NitroOverlay

/** A merged overlay listener of the app; [kind] 3 is the suggestion tabs' error overlay: refresh shows the tabs' pages again. */
class DispatchingOverlayClickListener(val target: Any, val kind: Int) : NitroOverlay.OverlayClickInterface {
    override fun onRefreshClicked() {
        if (kind == 3) (target as AutoSuggestionTabsFragment).selectDefaultTab()
    }
}
