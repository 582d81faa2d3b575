package com.library.zomato.ordering.preferences.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.analytics.AnalyticsTracker

/** The user's preferences sheet. */
class UserPreferenceBottomSheetFragment : BottomSheetDialogFragment() {
    var viewModel: ViewModel? = null

    class ViewModel {
        /** Records how the sheet was closed ("cross"...). */
        fun handleDismiss(source: String) = AnalyticsTracker.send("UserPreferenceSheetDismissed", source)
    }
}
