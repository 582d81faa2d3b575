/*
 * A two-factor page whose view is a single EditText wrapped in a binding, and whose action button
 * copies the entered contact into the submitted one.
 */
package com.application.zomato.user.profile.views.profile2fa.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.databinding.FragmentUpdateContact2faBinding

/** The two-factor page that updates a contact; its action button submits the contact typed. */
class UpdateContact2FAFragment : Fragment() {
    var enteredContact: String? = null
    /**
     * Writable only inside this class, so onActionButtonClicked is the one path that changes it; a
     * null enteredContact submits null.
     */
    var submittedContact: String? = null
        private set
    var binding: FragmentUpdateContact2faBinding? = null
        private set

    /**
     * binding is set here, so it is null before the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditText(requireContext()).apply { id = R.id.request_2fa_edit_text }.also { binding = FragmentUpdateContact2faBinding(it) }

    companion object {
        fun onActionButtonClicked(fragment: UpdateContact2FAFragment) {
            fragment.submittedContact = fragment.enteredContact
        }
    }
}
