package androidx.camera.camera2.internal

import androidx.arch.core.util.Function
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.text.ZTextData

/** A mapper; [mode] 13 gives a show page's third subtitle, and any other mode the message of a failed load. */
class l0(private val mode: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val resource = input as Resource<*>
        return when (mode) {
            13 -> ZTextData.create(23, (resource.data as TvShowDetailPageData?)?.bottomSheetData?.header?.subtitle3)
            else -> if (resource.status == Resource.Status.ERROR) resource.message else null
        }
    }
}
