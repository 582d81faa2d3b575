package com.zomato.ui.android.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object ActivityUtils {
    /** Shows the fragment in the container, in place of what it held, under the tag. */
    @JvmStatic
    fun showFragment(fragment: Fragment, containerId: Int, fragmentManager: FragmentManager, tag: String) {
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitNow()
    }

    /** Adds the fragment to the container, over what it holds, under the tag. */
    @JvmStatic
    fun addFragment(fragment: Fragment, containerId: Int, fragmentManager: FragmentManager, tag: String) {
        fragmentManager.beginTransaction().add(containerId, fragment, tag).commitNow()
    }
}
