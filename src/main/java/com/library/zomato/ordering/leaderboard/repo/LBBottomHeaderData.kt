package com.library.zomato.ordering.leaderboard.repo

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The leaderboard's bottom header with its opt-in checkbox. */
class LBBottomHeaderData(val container3: LBContainer3? = null) : Serializable

class LBContainer3(val checkBoxdata: LBCheckBoxData? = null) : Serializable

class LBCheckBoxData(val clickActionData: ActionItemData? = null) : Serializable
