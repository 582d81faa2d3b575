package com.library.zomato.ordering.menucart.rv.data.customisation

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The header of a customisation group. */
class MenuCustomisationHeaderData(val title: String? = null, val subtitle1: String? = null, val additionalData: String? = null) : UniversalRvData {
    /** Whether the header's additional text is open. */
    var isAdditionalDataExpanded = false
}
