package com.calvizo.calvizoCommonsKit.ui.snippets.printIntroduction

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A feature of the print introduction: what its "know more" opens. */
class FeatureData(val bottomSheetKnowMore: ActionItemData? = null) : Serializable
