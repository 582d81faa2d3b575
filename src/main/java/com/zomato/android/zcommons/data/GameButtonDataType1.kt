package com.zomato.android.zcommons.data

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A game's button and the action its tap runs. */
class GameButtonDataType1(val clickAction: ActionItemData?)
