package com.application.zomato.user.profile.views

import androidx.fragment.app.Fragment

/** The user's profile page; its back button leaves the page. */
class ProfileFragment : Fragment() {
    fun onBackClicked() {
        activity?.onBackPressed()
    }
}
