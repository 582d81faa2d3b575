package com.zomato.ui.lib.data.tooltipsnippet

import java.io.Serializable

/** A tooltip snippet with the data its tap hands on. */
class TooltipSnippetData(val data: Any? = null) : Serializable {
    interface TooltipSnippetListener {
        fun onTooltipSnippetType1Clicked(data: Any?)
    }
}
