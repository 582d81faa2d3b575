package com.zomato.android.zcommons.baseClasses

import android.content.Intent

/** A result handed back to a screen: its request code, result code and data. */
class ActivityResultData(val requestCode: Int, val resultCode: Int, val data: Intent? = null)
