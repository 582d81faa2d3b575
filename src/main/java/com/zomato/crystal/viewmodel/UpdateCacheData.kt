/*
 * Writes a summary of an order response into the client's order cache: the header subtitle, the
 * tab title, optional offline data and the restaurant image URL.
 */
package com.zomato.crystal.viewmodel

import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.data.OfflineData
import com.zomato.crystal.init.OrderTrackingSDK
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

internal suspend fun updateCacheData(crystalResponse: CrystalResponseV2, tabTitle: String) {

    // Offline data is serialized only when offline_items is non-empty. Otherwise, null is passed
    // to the cache.
    val data = if(!crystalResponse.offline_items.isNullOrEmpty()){
        crystalResponse.run {
            OrderTrackingSDK.getClientHandler().serializeOfflineData(
                OfflineData(
                    TextData(headerData?.subtitle?.text ?: orderDetails.resName, ColorData("grey", "900"), headerData?.subtitle?.font),
                    headerData?.activeOrders,
                    headerData?.switchOrderData,
                    offline_items,
                    stateConfigData?.crystalType
                ))
        }
    }else{ null }

    OrderTrackingSDK.getClientHandler().updateOrderCache(
        crystalResponse.headerData?.subtitle?.text,
        tabTitle,
        data,
        crystalResponse.orderDetails.resImageUrl
    )


}
