package com.calvizo.calvizoCommonsKit.ui.snippets.type6

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** An icon of the type-6 snippet that can be highlighted. */
class IconDataWithHighlight(val iconData: IconData? = null) : Serializable
