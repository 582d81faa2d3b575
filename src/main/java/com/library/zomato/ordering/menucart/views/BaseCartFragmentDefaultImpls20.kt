/*
 * Applies a special-instruction result to the cart view model: null or empty text clears the
 * instruction, anything else updates it.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.models.SpecialInstructionResult

class BaseCartFragmentDefaultImpls20(private val fragment: BaseCartFragment) : (SpecialInstructionResult) -> Unit {
    override fun invoke(p1: SpecialInstructionResult) {
        if (p1.addedInstruction.isNullOrEmpty()) {
            fragment.getCartViewModel()?.clearSpecialInstruction()
        } else {
            fragment.getCartViewModel()?.updateSpecialInstruction(p1, false)
        }
    }
}
