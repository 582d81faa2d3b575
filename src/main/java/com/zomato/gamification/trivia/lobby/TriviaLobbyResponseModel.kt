package com.zomato.gamification.trivia.lobby

import com.zomato.ui.atomiclib.data.text.TextData

/** The trivia lobby page: its bottom section. */
class TriviaLobbyResponseModel(val bottomSectionData: TextData? = null)
