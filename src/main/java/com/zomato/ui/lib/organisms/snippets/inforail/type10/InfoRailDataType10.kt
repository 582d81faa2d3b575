package com.zomato.ui.lib.organisms.snippets.inforail.type10

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** An info rail of type 10; it keeps the height its view was laid out at. */
class InfoRailDataType10 : UniversalRvData {
    var viewHeight: Int? = null
}
