package com.zomato.gamification.handcricket.teamselection

import com.library.zomato.ordering.searchv14.data.HeaderItem
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData

/** The hand-cricket team selection page: its toolbar, the teams' snippets, the text below them and its background gradient. */
class HCTeamSelectionInitModel(
    val toolbarData: TextData? = null,
    val items: List<HeaderItem?> = emptyList(),
    val bottomText: TextData? = null,
    val bgGradient: GradientColorData? = null
)
