package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

/** Delivery instructions for the rider. */
class InstructionsSnippet {
    interface Callback {
        fun onInstructionSaved(instruction: String?)
    }
}
