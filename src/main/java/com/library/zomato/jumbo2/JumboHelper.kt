package com.library.zomato.jumbo2

import com.library.zomato.jumbo2.tables.LiveOrderTracking
import com.library.zomato.jumbo2.tables.PremiumCheckoutTracking

/** Builds the payloads of the analytics tables. */
object JumboHelper {
    @JvmStatic
    fun getLiveOrderTrackingPayload(table: LiveOrderTracking): Map<String, String?> = HashMap(table.columns)

    /** The row's columns with the settings of [config]; a column keeps its own value over a setting of the same name. */
    @JvmStatic
    fun getPremiumCheckoutPayload(table: PremiumCheckoutTracking, config: Map<String, String?>): Map<String, String?> =
        HashMap(config).apply { putAll(table.columns) }
}
