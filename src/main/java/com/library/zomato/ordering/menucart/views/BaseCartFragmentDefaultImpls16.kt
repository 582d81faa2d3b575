/*
 * Shows a tooltip by handing possibly null tooltip data and the fragment's tooltipView() to
 * showTooltip.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data

class BaseCartFragmentDefaultImpls16(private val fragment: BaseCartFragment) : (TooltipSnippetType2Data?) -> Unit {
    override fun invoke(p1: TooltipSnippetType2Data?): Unit = fragment.showTooltip(fragment.tooltipView(), p1)
}
