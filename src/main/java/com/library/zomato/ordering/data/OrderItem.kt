package com.library.zomato.ordering.data

import com.zomato.crystal.data.InstructionData
import java.util.UUID

/** An item of an order. */
class OrderItem {
    var item_id: String? = null
    var uuid: String = UUID.randomUUID().toString()
    var item_name: String? = null
    var quantity: Int = 0
    var total_cost: Double = 0.0
    var cookingInstructionsData: List<InstructionData>? = null
    var resImage: String? = null
    var resId: Int = 0
    var resName: String? = null
    var currency: String? = null
    var affix: String? = null
    /** The ids of the customisation options picked for it. */
    var customisations: List<String>? = null

    /** The price of one unit: the total over the quantity. */
    fun getUnit_cost(): Double = if (quantity > 0) total_cost / quantity else total_cost
}
