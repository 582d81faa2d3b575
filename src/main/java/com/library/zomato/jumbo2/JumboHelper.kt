package com.library.zomato.jumbo2

import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.library.zomato.jumbo2.tables.MenuFabRailTracking

/** Builds the payloads of the analytics tables. */
object JumboHelper {
    /** The menu FAB rail row's columns. */
    @JvmStatic
    fun buildMenuFabRailPayload(table: MenuFabRailTracking): Map<String, String?> = HashMap(table.columns)

    /** The row's columns with the settings of [config]; a column keeps its own value over a setting of the same name. */
    @JvmStatic
    fun buildTransactionMetricsPayload(table: AppOrderTransactionMetrics, config: Map<String, String?>): Map<String, String?> =
        HashMap(config).apply { putAll(table.columns) }
}
