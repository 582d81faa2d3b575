package com.application.zomato.user.profile.views

import android.content.Intent
import androidx.fragment.app.Fragment
import com.application.zomato.user.EditProfileActivity

/** The user's profile page; its back button leaves the page. */
class ProfileFragment : Fragment() {
    fun openEditProfile() {
        startActivity(Intent(requireContext(), EditProfileActivity::class.java))
    }

    fun onBackClicked() {
        activity?.onBackPressed()
    }
}
