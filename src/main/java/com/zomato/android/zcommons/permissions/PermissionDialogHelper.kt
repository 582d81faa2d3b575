/*
 * Shows a dialog after a permission is denied. Its Allow button relaunches the request for
 * data.permissions through the caller's launcher.
 */
package com.zomato.android.zcommons.permissions

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import androidx.activity.result.ActivityResultLauncher

object PermissionDialogHelper {
    /** Tells the user the permission is needed; Allow asks for it again through [launcher]. */
    @JvmStatic
    fun showPermissionDeniedDialog(data: PermissionDialogData, activity: Activity, launcher: ActivityResultLauncher<Array<String>>) {
        val dialog = AlertDialog.Builder(activity)
            .setMessage("Allow access to your photos to pick them here")
            .setPositiveButton("Allow") { _, _ -> launcher.launch(data.permissions) }
            .setNegativeButton("Cancel", null)
            .show()
        // Runs after show() because getButton returns null until the dialog is shown. It then
        // tints the Allow button with data.color.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(data.color)
    }
}
