/*
 * Pauses the current pager fragment while any fragment is on the activity's back stack, and
 * resumes it once the stack is empty, by calling its lifecycle methods directly.
 */
package com.application.zomato.tabbed.home

import androidx.fragment.app.FragmentManager

class HomeBackStackListener(val activity: HomeActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        if (activity.supportFragmentManager.backStackEntryCount > 0) {
            activity.pagerAdapter?.getFragment(activity.getBinding().viewPager.currentItem)?.onPause()
        } else {
            activity.pagerAdapter?.getFragment(activity.getBinding().viewPager.currentItem)?.onResume()
        }
    }
}
