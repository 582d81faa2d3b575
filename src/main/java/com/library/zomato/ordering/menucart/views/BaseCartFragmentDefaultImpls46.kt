/*
 * Forwards a saved special-instruction result unchanged to the fragment's
 * onSpecialInstructionsSaved, with no filtering or checks.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.models.SpecialInstructionResult

internal class BaseCartFragmentDefaultImpls46(
    private val fragment: BaseCartFragment
) : (SpecialInstructionResult) -> Unit {

    override fun invoke(specialInstructions: SpecialInstructionResult) {
        fragment.onSpecialInstructionsSaved(specialInstructions)
    }
}
