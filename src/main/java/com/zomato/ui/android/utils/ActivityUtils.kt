package com.zomato.ui.android.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object ActivityUtils {
    /** Shows the fragment in the container, in place of what it held, under the tag. */
    @JvmStatic
    fun showFragment(fragment: Fragment, containerId: Int, fragmentManager: FragmentManager, tag: String) {
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitNow()
    }

    /** Shows the fragment, when there is one, in the container in place of what it held, under the tag. */
    @JvmStatic
    fun loadFragment(fragment: Fragment?, containerId: Int, fragmentManager: FragmentManager, tag: String) {
        if (fragment != null) fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
    }

    /** Adds the fragment to the container, over what it holds, under the tag. */
    @JvmStatic
    fun addFragment(fragment: Fragment, containerId: Int, fragmentManager: FragmentManager, tag: String) {
        fragmentManager.beginTransaction().add(containerId, fragment, tag).commitNow()
    }
}
