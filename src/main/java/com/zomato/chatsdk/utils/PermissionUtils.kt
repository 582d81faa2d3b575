package com.zomato.chatsdk.utils

/** The chat's permission prompts. */
object PermissionUtils {
    /** Hears the answer to a permission rationale dialog. */
    interface PermissionInteraction {
        fun onPositiveButtonClicked()
    }
}
