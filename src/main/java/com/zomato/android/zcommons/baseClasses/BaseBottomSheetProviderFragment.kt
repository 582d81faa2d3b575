package com.zomato.android.zcommons.baseClasses

import androidx.appcompat.app.AppCompatDialogFragment

/** Base of the app's bottom sheets. */
open class BaseBottomSheetProviderFragment : AppCompatDialogFragment()
