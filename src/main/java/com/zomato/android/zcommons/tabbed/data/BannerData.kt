package com.zomato.android.zcommons.tabbed.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A banner: its media (an AnimationData or an ImageData) and its tap action. */
class BannerData(
    val mediaData: Any? = null,
    val clickAction: ActionItemData? = null
) : Serializable
