package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.View

/**
 * A deal's customisation page (customisationType "edv"), page [selectedIndex] of its full-page dish view: leaving it with
 * options picked asks with the deal's own popup (SwitchObserver #2) instead of the plain discard question.
 */
class EDVCustomisationFragment : MenuCustomizationFragment() {
    var selectedIndex = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as EDVFragment).popupEvent.observe(viewLifecycleOwner, SwitchObserver(this, 2))
    }
}
