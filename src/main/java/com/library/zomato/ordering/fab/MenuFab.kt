package com.library.zomato.ordering.fab

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The menu's floating category button. */
class MenuFab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /** A category in the button's list. */
    data class FabListData(val menuId: String, val name: String?) : UniversalRvData

    /** A category of the newer list, named by its first sub-menu. */
    class FabListDataV2(val firstItemMenuID: String?, val name: String?) : UniversalRvData

    /** The button's inner view, which shows its tooltip until the tooltip is tapped. */
    class MenuFabInnerView {
        var toolTip: ToolTipConfigData? = null
            private set

        fun showToolTip(data: ToolTipConfigData?) {
            toolTip = data
        }

        fun onToolTipClicked(data: ToolTipConfigData?) {
            if (toolTip == data) toolTip = null
        }
    }

    fun setup(buttonData: MenuFabButtonData?, title: String?) {
        text = buttonData?.text ?: title
    }
}
