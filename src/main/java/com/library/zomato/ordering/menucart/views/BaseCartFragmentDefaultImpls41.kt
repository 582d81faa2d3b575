/*
 * Applies item-level instructions from a map keyed by cart item uuid. The repository stores them
 * and the view model refreshes. Then one analytics event is sent for every item in every group of
 * selectedItems. Each event carries the resId, the total cart item count, the item's instruction
 * text, the JSON of its cooking pills and the item id.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.commonskit.JsonHelper
import com.library.zomato.ordering.analytics.AnalyticsTracker
import com.library.zomato.ordering.data.CookingInstructionData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.zomato.commons.helpers.ListUtils
import com.zomato.crystal.data.InstructionData

internal class BaseCartFragmentDefaultImpls41(
    private val fragment: BaseCartFragment
) : (HashMap<String, InstructionData>) -> Unit {

    override fun invoke(instructionMap: HashMap<String, InstructionData>) {
        val vm = fragment.getCartViewModel()
        if (vm != null) {
            val mRepo = vm.cartRepo
            // Stored before refreshInstructions so the view model reads the new values.
            mRepo.updateItemLevelInstructions(instructionMap)
            vm.refreshInstructions()
            for (itemList in mRepo.selectedItems.entries) {
                for (itemCartData in itemList.value) {
                    // first instruction of the item that carries cooking pills
                    val instructionData = itemCartData.cookingInstructionsData?.firstOrNull { instruction ->
                        !ListUtils.isEmpty((instruction.data as? CookingInstructionData)?.pills)
                    }?.data
                    val cookingInstructionData = instructionData as? CookingInstructionData
                    // When no instruction carries pills, the serializer is given null.
                    val pillsJson = JsonHelper.getSerializer().toJson(cookingInstructionData?.pills)
                    val tracker = AnalyticsTracker
                    val resId = mRepo.resId.toString()
                    val resultingCount = mRepo.getCartItemCount(mRepo.selectedItems).toString()
                    // Null when the map has no entry for this item, and the event is still sent.
                    val instruction = instructionMap[itemCartData.uuid]?.instruction
                    tracker.send(
                        "O2CartCookingInstructionsAdded", resId, resultingCount, instruction, pillsJson,
                        "cart", itemCartData.item_id, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, CartFragmentViewModel.trackingExtras(mRepo)
                    )
                }
            }
        }
    }
}
