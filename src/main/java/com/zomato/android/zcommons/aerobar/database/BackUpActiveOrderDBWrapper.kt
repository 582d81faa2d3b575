package com.zomato.android.zcommons.aerobar.database

import android.content.Context

/** The backup store of active orders, opened with a context. */
class BackUpActiveOrderDBWrapper(val context: Context)
