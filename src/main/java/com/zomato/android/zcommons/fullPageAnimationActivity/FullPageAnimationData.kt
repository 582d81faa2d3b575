package com.zomato.android.zcommons.fullPageAnimationActivity

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A full-page animation and the actions run when it is dismissed. */
class FullPageAnimationData(val dismissActionList: List<ActionItemData>? = null) : Serializable
