package com.zomato.ui.android.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object ActivityUtils {
    /** Shows the fragment in the container, in place of what it held, under the tag. */
    @JvmStatic
    fun showFragment(fragment: Fragment, containerId: Int, fragmentManager: FragmentManager, tag: String) {
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitNow()
    }
}
