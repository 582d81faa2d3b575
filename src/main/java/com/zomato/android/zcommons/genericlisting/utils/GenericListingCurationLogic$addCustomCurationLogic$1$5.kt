package com.zomato.android.zcommons.genericlisting.utils

import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

/** The spacing of a type-4 video snippet in a listing: the page's side spacing, with a gap below it. */
class `GenericListingCurationLogic$addCustomCurationLogic$1$5` : ZTextViewItemRendererData.SpacingProvider {
    override fun getSpacing() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side).let {
        SpacingConfiguration(it, 0, it, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini))
    }
}
