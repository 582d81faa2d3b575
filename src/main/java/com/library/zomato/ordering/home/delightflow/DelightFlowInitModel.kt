package com.library.zomato.ordering.home.delightflow

import com.zomato.ui.lib.data.action.OpenDelightFlowActionData
import java.io.Serializable

/** What the delight flow opens with: its header. */
class DelightFlowInitModel(val headerData: OpenDelightFlowActionData.HeaderData? = null) : Serializable
