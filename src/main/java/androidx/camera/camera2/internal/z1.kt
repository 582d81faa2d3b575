package androidx.camera.camera2.internal

import androidx.arch.core.util.Function
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailTabFragment
import com.zomato.commons.network.Resource

/** A mapper; [mode] 11 makes a show's tab pages, each telling [callback] of its videos, from a loaded page. */
class z1(private val callback: Any?, private val mode: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = when (mode) {
        else -> {
            val resource = input as Resource<*>
            if (resource.status == Resource.Status.SUCCESS) {
                (resource.data as TvShowDetailPageData?)?.bottomSheetData?.tabs?.map {
                    TvShowDetailTabFragment.newInstance(it, callback as TvShowDetailTabFragment.TvShowDetailTabCallback)
                }
            } else null
        }
    }
}
