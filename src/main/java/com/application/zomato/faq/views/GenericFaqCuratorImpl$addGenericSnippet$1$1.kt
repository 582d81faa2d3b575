package com.application.zomato.faq.views

import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

/** The spacing of a help section's title: the page's side spacing, with a base gap below it. */
class `GenericFaqCuratorImpl$addGenericSnippet$1$1` : ZTextViewItemRendererData.SpacingProvider {
    override fun getSpacing() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side).let {
        SpacingConfiguration(it, 0, it, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base))
    }
}
