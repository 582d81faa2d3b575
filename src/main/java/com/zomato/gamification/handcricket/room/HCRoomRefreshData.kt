package com.zomato.gamification.handcricket.room

import java.io.Serializable

/** A refresh of the hand-cricket room: leave it, or stop hearing its live updates. */
class HCRoomRefreshData(val shouldFinish: Boolean? = null, val shouldUnsubscribeMqtt: Boolean? = null) : Serializable
