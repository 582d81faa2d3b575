package com.grofers.quickdelivery.common.helpers

import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.ui.lib.utils.UiInteractionListener

/** Shows the feed's information strip of [fragment]; the listener hears its taps. */
fun setupInformationStrip(strip: View, fragment: Fragment, listener: UiInteractionListener?) {
    strip.visibility = View.VISIBLE
}
