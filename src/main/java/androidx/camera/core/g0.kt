package androidx.camera.core

import androidx.arch.core.util.Function
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * A mapper; [mode] 13 gives a show page's first subtitle, and any other mode the page's overlay
 * (0 none, 1 error, 2 loading, as NitroOverlayData counts them).
 */
class g0(private val mode: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val resource = input as Resource<*>
        return when (mode) {
            13 -> ZTextData.create(23, (resource.data as TvShowDetailPageData?)?.bottomSheetData?.header?.subtitle1)
            else -> when (resource.status) {
                Resource.Status.SUCCESS -> 0
                Resource.Status.ERROR -> 1
                Resource.Status.LOADING -> 2
            }
        }
    }
}
