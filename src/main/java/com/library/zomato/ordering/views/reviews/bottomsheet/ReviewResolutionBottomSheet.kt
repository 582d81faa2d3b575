package com.library.zomato.ordering.views.reviews.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The sheet that offers a resolution for a review; its button is drawn into its container. */
class ReviewResolutionBottomSheet : BottomSheetDialogFragment() {
    private lateinit var buttonContainer: FrameLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also { buttonContainer = it }

    fun getButtonContainer(): View = buttonContainer
}
