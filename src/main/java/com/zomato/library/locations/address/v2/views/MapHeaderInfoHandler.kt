/*
 * Shows the map header title or hides it. The container is visible only when a title is present,
 * and the title is then drawn as grey text sized through ZTextData.
 */
package com.zomato.library.locations.address.v2.views

import android.view.View
import com.application.zomato.R
import com.zomato.android.locationkit.data.HeaderInfo
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils

/**
 * Handles header info visibility and content.
 */
internal class MapHeaderInfoHandler(
    private val fragment: LocationMapFragment,
) : (HeaderInfo?) -> Unit {
    /**
     * A null info or a null title both hide the container. The text is updated only when a title
     * exists, so a hidden view keeps whatever text it had before.
     */
    override fun invoke(info: HeaderInfo?) {
        fragment.binding.mapTopInfo.visibility =
            if (info?.title != null) View.VISIBLE else View.GONE
        info?.title?.let {
            val data =
                ZTextData.Companion.create(12, it, colorRes = R.color.sushi_grey_700)
            ViewUtils.setTextData(fragment.binding.mapTopInfoTitle, data)
        }
    }
}
