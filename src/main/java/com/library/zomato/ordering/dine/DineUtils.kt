package com.library.zomato.ordering.dine

import android.app.Activity
import android.app.AlertDialog
import com.zomato.ui.lib.data.action.AlertActionData
import android.view.View
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

object DineUtils {
    /** The spacing of a list row from four dimension resources (left, top, right, bottom). */
    @JvmStatic
    fun getSpacingConfiguration(left: Int, top: Int, right: Int, bottom: Int): SpacingConfiguration =
        SpacingConfiguration(
            ResourceUtils.getDimensionPixelOffset(left),
            ResourceUtils.getDimensionPixelOffset(top),
            ResourceUtils.getDimensionPixelOffset(right),
            ResourceUtils.getDimensionPixelOffset(bottom)
        )

    /** Redraws each row of [payloads] (position, payload); none is nothing. */
    @JvmStatic
    fun applyPayloads(adapter: UniversalAdapter, payloads: List<Pair<Int, Any>>?) {
        payloads?.forEach { (position, payload) -> adapter.updateItem(position, payload) }
    }

    /** Shows [data]'s title and message in a dialog; [onDismiss] runs when it closes. */
    @JvmStatic
    fun showAlertDialog(activity: Activity, data: AlertActionData, onDismiss: () -> Unit) {
        AlertDialog.Builder(activity).setTitle(data.title?.text).setMessage(data.message?.text)
            .setOnDismissListener { onDismiss() }.show()
    }

    /** No overlay: the page's content shows. */
    @JvmStatic
    fun getLoadedOverlayData(): NitroOverlayData = NitroOverlayData().apply { overlayType = 0 }

    /** The error overlay (offline or failed), whose retry runs [onRefresh]. */
    @JvmStatic
    fun getErrorOverlayData(onRefresh: () -> Unit): NitroOverlayData = NitroOverlayData().apply {
        overlayType = 1
        ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
        ncvRefreshClickListener = View.OnClickListener { onRefresh() }
    }

    /** The loading overlay. */
    @JvmStatic
    fun getLoadingOverlayData(): NitroOverlayData = NitroOverlayData().apply {
        overlayType = 2
        progressBarType = 1
    }
}
