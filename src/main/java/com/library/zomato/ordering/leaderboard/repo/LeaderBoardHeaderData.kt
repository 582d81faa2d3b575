package com.library.zomato.ordering.leaderboard.repo

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The leaderboard's header; its right button runs an action. */
class LeaderBoardHeaderData(val rightButton: ButtonData? = null) : Serializable
