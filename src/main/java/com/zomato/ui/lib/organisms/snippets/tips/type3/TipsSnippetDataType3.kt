package com.zomato.ui.lib.organisms.snippets.tips.type3

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A tips row of type 3 (a custom amount); it takes input once enabled. */
class TipsSnippetDataType3(var isEnabled: Boolean = false) : UniversalRvData, Serializable
