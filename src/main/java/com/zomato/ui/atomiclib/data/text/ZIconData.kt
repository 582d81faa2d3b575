package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData

/** An icon ready to show: its font code and colour. */
class ZIconData(val code: String?, val color: ColorData?) {
    companion object {
        @JvmStatic
        fun fromIconData(data: IconData?): ZIconData? = data?.let { ZIconData(it.code, it.color) }
    }
}
