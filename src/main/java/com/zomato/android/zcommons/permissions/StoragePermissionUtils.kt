package com.zomato.android.zcommons.permissions

object StoragePermissionUtils {
    /** All asked permissions granted, some of them, or none. */
    @JvmStatic
    fun getStoragePermissionStatus(permissions: Map<String, Boolean>): StoragePermissionStatus = when {
        permissions.isNotEmpty() && permissions.values.all { it } -> StoragePermissionStatus.GRANTED
        permissions.values.any { it } -> StoragePermissionStatus.PARTIAL
        else -> StoragePermissionStatus.DENIED
    }
}
