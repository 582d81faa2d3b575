package com.zomato.gamification.trivia.models

/** A trivia page's response. */
open class TriviaBaseResponseModel

/** The trivia lobby's event timeline: how long the event lasts. */
class TriviaLobbyEventTimelineResponse(val eventDuration: Long? = null) : TriviaBaseResponseModel()

/** The trivia server's status: its clock when it answered. */
class TriviaServerStatusResponseData(val currentServerTimestamp: Long? = null) : TriviaBaseResponseModel()
