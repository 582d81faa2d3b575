package com.zomato.android.zcommons.tabbed.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The tabs page header; its curtain is a banner over the page that can be hidden. */
class SearchHeaderData(val curtainData: CurtainData? = null) : Serializable

class CurtainData(
    val banner: BannerData? = null,
    val config: CurtainConfig? = null,
    val onHideSuccessAction: ActionItemData? = null
) : Serializable

class CurtainConfig(val shouldPauseBannerAnimation: Boolean? = null) : Serializable
