package com.application.zomato.newRestaurant.viewmodel

import android.view.View
import androidx.arch.core.util.Function
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.commons.network.Resource

/** A mapper; [mode] 11 shows a show page's separator (View.VISIBLE) only when its sheet has a header. */
class RestaurantTabObserver(private val mode: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = when (mode) {
        else -> if (((input as Resource<*>).data as TvShowDetailPageData?)?.bottomSheetData?.header != null) View.VISIBLE else View.GONE
    }
}
