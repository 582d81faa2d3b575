package com.application.zomato.utils

import com.zomato.commons.helpers.BasePreferencesManager

/** The app's feature switches, kept in the preferences. */
class ZomatoFeatures {
    fun isVernacStringsEnabled2() = BasePreferencesManager.getBoolean("vernac_strings_enabled", false)
}
