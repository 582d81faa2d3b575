/*
 * Instructions listener for the sheet: performed actions are ignored, and the permission query is
 * delegated to PermissionChecks.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsInteractionListener

class PermissionCallback(val sheet: GenericFormBottomSheet): InstructionsInteractionListener {
    override fun onActionPerformed(actionName: String) {
        // nothing to handle
    }

    override fun isPermissionGranted(): Boolean {
        // sheet.activity is read on every call, so the answer follows the current host. It is null
        // when the sheet is detached.
        return PermissionChecks.hasPermission(sheet.activity)
    }
}
