package com.zomato.android.locationkit.utils

import android.os.Bundle

/** Puts a starter config in fragment arguments and reads it back. */
object LocationConfigBundleHelper {
    private const val KEY_CONFIG = "location_search_starter_config"

    fun createBundle(config: LocationSearchActivityStarterConfig): Bundle =
        Bundle().apply { putSerializable(KEY_CONFIG, config) }

    fun getConfig(bundle: Bundle?): LocationSearchActivityStarterConfig? =
        bundle?.getSerializable(KEY_CONFIG) as? LocationSearchActivityStarterConfig
}
