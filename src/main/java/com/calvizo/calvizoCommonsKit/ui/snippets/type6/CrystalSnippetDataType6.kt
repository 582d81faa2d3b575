package com.calvizo.calvizoCommonsKit.ui.snippets.type6

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The order-tracking snippet of type 6 (commons kit). */
class CrystalSnippetDataType6(val clickAction: ActionItemData? = null) : Serializable
