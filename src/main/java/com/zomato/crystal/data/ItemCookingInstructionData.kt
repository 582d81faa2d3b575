package com.zomato.crystal.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The cooking-instruction row of the item [itemId] on its customisation page. */
class ItemCookingInstructionData(val itemId: String? = null) : UniversalRvData
