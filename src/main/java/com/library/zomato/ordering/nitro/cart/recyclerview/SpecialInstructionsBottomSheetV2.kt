package com.library.zomato.ordering.nitro.cart.recyclerview

import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.ui.android.utils.ViewUtils

/** The cart's special instructions page; its close button goes back. */
class SpecialInstructionsBottomSheetV2 : Fragment() {
    /** The sheet's height (px) when it opened, and its content's container. */
    var dialogHeight = 0
    lateinit var contentContainerLayout: View

    /** Makes [content] [height] px tall. */
    fun setContentHeight(content: View, height: Int) = ViewUtils.setViewHeight(content, height)
}
