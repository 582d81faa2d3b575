package com.application.zomato.login

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference

/** The sheet of the login options that do not fit on the login page; a picked option goes to the listener. */
class MoreLoginBottomSheet : BottomSheetDialogFragment() {
    interface Listener {
        fun onLoginOptionClicked(option: LoginOptionButtonV2)
    }

    /** The login page, held weakly. */
    var listenerReference: WeakReference<Listener>? = null
}
