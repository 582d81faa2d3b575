package com.grofers.quickdelivery.ui.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

object FeedUiUtils {
    /** Shows the feed's header and keeps it in step with the list's updates; [source] names the caller. */
    @JvmStatic
    fun setupHeader(header: View, fragment: Fragment, data: Any?, updates: LiveData<Int>, source: Int) {
        header.visibility = View.VISIBLE
        updates.observe(fragment.viewLifecycleOwner) { header.requestLayout() }
    }
}
