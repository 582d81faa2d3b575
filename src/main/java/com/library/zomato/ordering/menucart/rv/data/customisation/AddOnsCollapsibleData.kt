package com.library.zomato.ordering.menucart.rv.data.customisation

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** An optional group of add-ons, folded behind its title until opened. */
class AddOnsCollapsibleData(val groupId: String, val title: String?, val isExpanded: Boolean) : UniversalRvData
