package com.zomato.ui.android.nitro.tablecell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.R

/** A list row: a tap on it proceeds; its share and bottom buttons take the listeners of [itemData] on [refresh]. */
class ZListItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /** The row's listeners. */
    class ZListItemData {
        var proceedOnClickListener: View.OnClickListener? = null
        var shareBtnClickListener: View.OnClickListener? = null
        var bottomButtonClickListener: View.OnClickListener? = null
    }

    @JvmField
    val itemData = ZListItemData()

    fun refresh() {
        setOnClickListener(itemData.proceedOnClickListener)
        findViewById<View>(R.id.btn_share)?.setOnClickListener(itemData.shareBtnClickListener)
        findViewById<View>(R.id.bottom_button)?.setOnClickListener(itemData.bottomButtonClickListener)
    }
}
