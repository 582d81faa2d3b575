package com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces

/** What the instructions snippet asks of its screen. */
interface InstructionsInteractionListener {
    fun onActionPerformed(actionName: String)

    fun isPermissionGranted(): Boolean
}
