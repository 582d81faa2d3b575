/*
 * The tracking page's header: title, subtitle, the user's other active orders, the switch-order
 * action, the refresh button and a tooltip. Every field may be missing, and then it stays null.
 */
package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class HeaderData(
    @SerializedName("title") val title: TextData? = null,
    @SerializedName("subtitle") val subtitle: TextData? = null,
    @SerializedName("active_orders") val activeOrders: ArrayList<ActiveOrder>? = null,
    @SerializedName("switch_order") val switchOrderData: ActionItemData? = null,
    @SerializedName("refresh_button") val refreshButtonData: DelayActionButtonData? = null,
    @SerializedName("tooltip") val tooltip: TooltipData? = null
) : Serializable
