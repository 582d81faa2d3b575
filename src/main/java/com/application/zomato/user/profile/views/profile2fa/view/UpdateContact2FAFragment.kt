package com.application.zomato.user.profile.views.profile2fa.view

import androidx.fragment.app.Fragment

/** The two-factor page that updates a contact; its action button submits the contact typed. */
class UpdateContact2FAFragment : Fragment() {
    var enteredContact: String? = null
    var submittedContact: String? = null
        private set

    companion object {
        fun onActionButtonClicked(fragment: UpdateContact2FAFragment) {
            fragment.submittedContact = fragment.enteredContact
        }
    }
}
