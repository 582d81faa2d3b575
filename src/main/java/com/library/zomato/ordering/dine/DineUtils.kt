package com.library.zomato.ordering.dine

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

object DineUtils {
    /** The spacing of a list row from four dimension resources (left, top, right, bottom). */
    @JvmStatic
    fun getSpacingConfiguration(left: Int, top: Int, right: Int, bottom: Int): SpacingConfiguration =
        SpacingConfiguration(
            ResourceUtils.getDimensionPixelOffset(left),
            ResourceUtils.getDimensionPixelOffset(top),
            ResourceUtils.getDimensionPixelOffset(right),
            ResourceUtils.getDimensionPixelOffset(bottom)
        )
}
