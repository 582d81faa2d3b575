package com.zomato.ui.lib.organisms.snippets.floatingwidget

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** What a floating pill view shows. */
class ZFloatingPillWidgetData(
    val title: ZTextData?,
    val subtitle: ZTextData?,
    val icon: IconData?,
    val clickAction: ActionItemData?,
    val borderColor: ColorData?,
) : BaseTrackingData()
