package com.zomato.android.zcommons.genericlisting.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.HeaderData

/**
 * A generic listing page: its items (laid out staggered or not), background, header, bottom
 * button, blockers, and its pull-to-refresh and polling settings.
 */
class GenericListingResponse(
    val results: List<UniversalRvData>? = null,
    val useStaggered: Boolean? = null,
    val bgColor: ColorData? = null,
    val headerTitle: HeaderData? = null,
    val bottomButton: ButtonData? = null,
    val blockerItems: List<BlockerItemData>? = null,
    val genericListingResponseData: GenericListingResponseData? = null,
)

/** The page's header, when not given at the top level, and how it refreshes. */
class GenericListingResponseData(
    val headerTitle: HeaderData? = null,
    val pullToRefreshModel: GenericRefreshData? = null,
    val pollingData: GenericRefreshData? = null,
)
