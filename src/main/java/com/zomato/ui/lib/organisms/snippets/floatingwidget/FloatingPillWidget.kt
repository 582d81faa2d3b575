package com.zomato.ui.lib.organisms.snippets.floatingwidget

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** A floating pill sent by the server: its texts, icon, tap action and border. */
class FloatingPillWidget(
    val title: String? = null,
    val subtitle: String? = null,
    val icon: IconData? = null,
    val clickAction: ActionItemData? = null,
    val borderColor: ColorData? = null,
) : BaseTrackingData()
