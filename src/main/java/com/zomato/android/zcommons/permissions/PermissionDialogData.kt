package com.zomato.android.zcommons.permissions

import android.app.Activity

/** The permissions a denied-permission dialog asks for again, its button colour and its activity. */
class PermissionDialogData(val permissions: Array<String>, val color: Int, val activity: Activity)
