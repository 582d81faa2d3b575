package com.zomato.ui.atomiclib.data.tooltip

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A tooltip's content: its title and the paddings it is laid out with. */
open class BaseTooltipData(val title: TextData? = null) : Serializable {
    var layoutConfigData: LayoutConfigData? = null
}
