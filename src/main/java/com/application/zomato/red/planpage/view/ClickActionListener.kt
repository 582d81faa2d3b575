package com.application.zomato.red.planpage.view

import android.view.View
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.zomato.android.zcommons.search.data.TopRightTextContainer

/** A click listener shared by several screens; [kind] picks the screen (27: the search header's top-right text). */
class ClickActionListener(val kind: Int, val target: Any, val data: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            27 -> (target as SearchV14Fragment).getViewModel().handleClickAction((data as TopRightTextContainer).clickAction)
        }
    }
}
