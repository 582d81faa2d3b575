package com.library.zomato.jumbo2

import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.library.zomato.jumbo2.tables.AppRequestMetric
import com.library.zomato.jumbo2.tables.LiveOrderTracking
import com.library.zomato.jumbo2.tables.MenuFabRailTracking
import com.library.zomato.jumbo2.tables.PremiumCheckoutTracking
import org.json.JSONException
import org.json.JSONObject

/** Builds the payloads of the analytics tables. */
object JumboHelper {
    /** Puts [key] = [value] in [json]; a failure is reported, not thrown. */
    @JvmStatic
    fun putSafely(key: String, value: String, json: JSONObject) {
        try {
            json.put(key, value)
        } catch (e: JSONException) {
            Jumbo.handleException(e)
        }
    }

    @JvmStatic
    fun getLiveOrderTrackingPayload(table: LiveOrderTracking): Map<String, String?> = HashMap(table.columns)

    /** The app request metric row's columns. */
    @JvmStatic
    fun toRow(table: AppRequestMetric): Map<String, String?> = HashMap(table.columns)

    /** The menu FAB rail row's columns. */
    @JvmStatic
    fun buildMenuFabRailPayload(table: MenuFabRailTracking): Map<String, String?> = HashMap(table.columns)

    /** The row's columns with the settings of [config]; a column keeps its own value over a setting of the same name. */
    @JvmStatic
    fun getPremiumCheckoutPayload(table: PremiumCheckoutTracking, config: Map<String, String?>): Map<String, String?> =
        HashMap(config).apply { putAll(table.columns) }

    /** The row's columns with the settings of [config]; a column keeps its own value over a setting of the same name. */
    @JvmStatic
    fun buildTransactionMetricsPayload(table: AppOrderTransactionMetrics, config: Map<String, String?>): Map<String, String?> =
        HashMap(config).apply { putAll(table.columns) }
}
