/*
 * Describes a see-more/see-less toggle button as recycler item data. It holds a text for each
 * state, background and border colours, a required click action, corner radii, spacing, shimmer
 * and tracking settings, and a mutable isExpanded flag. The default texts call
 * AtomicLibInit.getString when an instance is built, so AtomicLibInit must be able to resolve
 * strings before any instance uses those defaults.
 */
package com.zomato.ui.atomiclib.data.zbutton

import com.application.zomato.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.ButtonStyleData
import com.zomato.ui.atomiclib.data.interfaces.ExpandableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.RadiusShimmerData

/**
 * clickAction is the only parameter without a default. A caller can pass null for either text to
 * drop its default entirely, since both are nullable.
 */
data class ZCollapsibleButtonRendererData(

    /* cta texts */
    val expandedText: TextData? = TextData(
        AtomicLibInit.getString(R.string.see_less),
        colorData = ColorData("theme", "500"),
        suffixIconData = IconData(SEE_LESS_DEFAULT_SUFFIX_ICON)
    ),
    val collapsedText: TextData? = TextData(
        AtomicLibInit.getString(R.string.see_more),
        colorData = ColorData("theme", "500"),
        suffixIconData = IconData(SEE_MORE_DEFAULT_SUFFIX_ICON)
    ),

    override var bgColor: ColorData? = ColorData("white", shade = "500"),
    val borderColor: ColorData? = ColorData("grey", shade = "200"),

    val clickAction: ActionItemData,

    var isExpanded: Boolean? = false,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var trackingDataList: List<TrackingData>? = null,
    var shouldHideOnExpand: Boolean? = null,
    var shouldShowFullWidth: Boolean? = null,
    override var startShimmer: Boolean? = null

) : BaseTrackingData(), UniversalRvData, ButtonStyleData,
    RadiusShimmerData, SpacingConfigurationHolder, ExpandableData {

    /**
     * This property is declared in the body rather than the constructor, so the data class leaves
     * it out of equals, hashCode, toString and copy. A copy gets the default 10-dimen top and
     * bottom padding again.
     */
    var layoutConfigData: LayoutConfigData? = LayoutConfigData(
        topPadding = R.dimen.dimen_10,
        bottomPadding = R.dimen.dimen_10
    )

    companion object {
        // The expanded and collapsed default texts use these codes as their suffix icons.
        const val SEE_MORE_DEFAULT_SUFFIX_ICON = "e824"
        const val SEE_LESS_DEFAULT_SUFFIX_ICON = "e821"
    }
}
