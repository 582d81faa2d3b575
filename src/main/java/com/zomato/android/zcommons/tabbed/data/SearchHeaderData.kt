package com.zomato.android.zcommons.tabbed.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The tabs page header; its curtain is a banner over the page that can be hidden. */
class SearchHeaderData(val curtainData: CurtainData? = null, val locationHeaderData: LocationHeaderData? = null) : Serializable

/** The colours and image of the header's location bar. */
class LocationHeaderData(val title: TextData? = null, val subtitle: TextData? = null, val leftImage: ImageData? = null) : Serializable

class CurtainData(
    val banner: BannerData? = null,
    val config: CurtainConfig? = null,
    val onHideSuccessAction: ActionItemData? = null
) : Serializable

class CurtainConfig(val shouldPauseBannerAnimation: Boolean? = null) : Serializable
