package com.library.zomato.ordering.menucart.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.viewmodels.AddOnRecommendationViewModel

/** The add-ons recommended before checkout; [onDismissCallback] runs as it closes from its button. */
class AddOnRecommendationFragment : BottomSheetDialogFragment() {
    var hasSelection = false
    var viewModel: AddOnRecommendationViewModel? = null
    var onDismissCallback: (() -> Unit)? = null
}
