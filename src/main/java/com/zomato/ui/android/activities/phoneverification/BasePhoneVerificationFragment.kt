package com.zomato.ui.android.activities.phoneverification

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A page that verifies a phone number named in its arguments: the number being verified, its
 * country, the number already saved on the account and whether that one is being changed.
 */
abstract class BasePhoneVerificationFragment : Fragment() {
    val hostActivity: Activity get() = requireActivity()
    val phoneNumber: String? get() = arguments?.getString("verfication_phone")
    val countryId: String get() = arguments?.getString("verification_country_id") ?: "1"
    val savedPhoneNumber: String? get() = arguments?.getString("saved_phone_number")
    val isChangingNumber: Boolean get() = arguments?.getBoolean("is_changing_number") == true
    /** The page's view, holding its progress bar (progress_bar_container). */
    lateinit var rootView: View
}
