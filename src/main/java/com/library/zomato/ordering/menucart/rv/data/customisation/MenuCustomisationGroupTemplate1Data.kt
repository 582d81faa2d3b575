package com.library.zomato.ordering.menucart.rv.data.customisation

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** An option of a customisation group as the group's list shows it: its name, price and whether it is picked; a disabled one cannot be. */
open class MenuCustomisationGroupTemplate1Data(
    val isEnabled: Boolean? = null,
    val groupId: String = "",
    val optionId: String = "",
    val name: String? = null,
    val price: Double = 0.0,
    val isSelected: Boolean = false,
) : UniversalRvData, Serializable
