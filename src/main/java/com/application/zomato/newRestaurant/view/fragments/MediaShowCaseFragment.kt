package com.application.zomato.newRestaurant.view.fragments

import androidx.fragment.app.Fragment

/** The restaurant's media showcase, shown over its page. */
class MediaShowCaseFragment : Fragment() {
    var cookData: MediaShowCaseCookData? = null

    /** A tap on the showcase's header closes it. */
    fun onHeaderClicked() = closeShowcase()

    fun closeShowcase() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object
}
