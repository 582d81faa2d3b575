package com.zomato.android.zcommons.permissions

/** How much of the media storage the user let the app read. */
enum class StoragePermissionStatus { GRANTED, PARTIAL, DENIED }
