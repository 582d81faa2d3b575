/*
 * Bundles a ZButtonItemData with background, corner radii, border, tracking data and a loader
 * flag, so one button can sit as an item in a universal recycler list and expose its style through
 * ButtonStyleData.
 */
package com.zomato.ui.atomiclib.data.zbutton

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.ButtonStyleData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvItemHelper

/**
 * Only zButtonItemData is required. Every other property defaults to null or false and is a var,
 * so it can be reassigned after construction.
 */
data class ZButtonItemRendererData(
    val zButtonItemData: ZButtonItemData,
    override var bgColor: ColorData? = null,
    override var trackingDataList: List<TrackingData>? = null,
    var shouldShowLoader: Boolean = false,
    override var bottomRadius: Float? = null,
    override var topRadius: Float? = null,
    override var border: Border? = null
) : BaseSnippetData(), UniversalRvData, ButtonStyleData, RvItemHelper
