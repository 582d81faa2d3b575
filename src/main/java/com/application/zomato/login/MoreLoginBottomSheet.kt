/*
 * Builds one button for each option passed in its arguments. newInstance stores the list as a
 * Serializable under "options", and onCreateView reads it back. Each button carries its option's
 * type as its tag, and its tap goes through SwitchClickListener with the sheet and the option.
 * onAttach keeps the context as the listener only when it implements Listener.
 */
package com.application.zomato.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.atom.ZButton
import java.lang.ref.WeakReference

/**
 * The sheet of the login options that do not fit on the login page; a picked option goes to the listener (the page),
 * through SwitchClickListener (kind 0).
 */
class MoreLoginBottomSheet : BottomSheetDialogFragment() {
    interface Listener {
        fun onLoginOptionClicked(option: LoginOptionButtonV2)
    }

    /** The login page, held weakly. */
    var listenerReference: WeakReference<Listener>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not a Listener leaves the reference null.
        if (context is Listener) listenerReference = WeakReference(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        @Suppress("UNCHECKED_CAST")
        (requireArguments().getSerializable(OPTIONS) as List<LoginOptionButtonV2>).forEach { option ->
            list.addView(ZButton(requireContext()).apply {
                tag = option.type
                // Only the type "facebook" gets the Facebook label; every other type, "google"
                // included, gets the email label.
                text = getString(if (option.type == "facebook") R.string.login_with_facebook else R.string.login_with_email)
                setOnClickListener(SwitchClickListener(0, this@MoreLoginBottomSheet, option))
            })
        }
        return list
    }

    companion object {
        private const val OPTIONS = "options"

        @JvmStatic
        fun newInstance(options: ArrayList<LoginOptionButtonV2>) =
            MoreLoginBottomSheet().apply { arguments = Bundle().apply { putSerializable(OPTIONS, options) } }
    }
}
