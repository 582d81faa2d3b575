package com.zomato.library.mediakit.reviews.api.model

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An item of a delivered order that can be rated. */
class DeliveryOrderItemData(val clickAction: ActionItemData? = null) : Serializable
