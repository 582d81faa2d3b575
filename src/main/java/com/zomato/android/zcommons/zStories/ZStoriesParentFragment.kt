package com.zomato.android.zcommons.zStories

import androidx.fragment.app.Fragment

/** Holds the pager of stories inside the stories page. */
class ZStoriesParentFragment : Fragment() {
    /** The story page shown now. */
    var currentFragment: Fragment? = null

    fun handleCloseClick() {
        activity?.finish()
    }

    companion object {
        const val TAG = "ZStoriesParentFragment"
    }
}
