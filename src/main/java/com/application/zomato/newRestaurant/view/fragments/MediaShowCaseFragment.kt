package com.application.zomato.newRestaurant.view.fragments

import androidx.fragment.app.Fragment

/** The restaurant's media showcase, shown over its page. */
class MediaShowCaseFragment : Fragment() {
    var cookData: MediaShowCaseCookData? = null

    fun closeShowcase() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object
}
