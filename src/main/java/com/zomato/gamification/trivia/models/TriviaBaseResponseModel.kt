package com.zomato.gamification.trivia.models

/** A trivia page's response. */
open class TriviaBaseResponseModel

/** The trivia lobby's event timeline: how long the event lasts. */
class TriviaLobbyEventTimelineResponse(val eventDuration: Long? = null) : TriviaBaseResponseModel()
