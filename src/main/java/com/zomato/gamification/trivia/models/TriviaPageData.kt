package com.zomato.gamification.trivia.models

import com.zomato.ui.atomiclib.data.text.TextData

/** A trivia page: its bottom section. */
class TriviaPageData(val bottomSectionData: TextData? = null)
