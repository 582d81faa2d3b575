package com.zomato.ui.lib.organisms.snippets.timeline.type2

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A timeline row with its [title]; its footer may carry a right icon. */
class TimelineDataType2(val footer: Footer?, val title: String? = null) : UniversalRvData {
    class Footer(val footerContainer: FooterContainer?)
    class FooterContainer(val rightIcon: IconData?)
}
