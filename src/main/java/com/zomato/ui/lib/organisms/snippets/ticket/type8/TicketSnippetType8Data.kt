package com.zomato.ui.lib.organisms.snippets.ticket.type8

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** An offer ticket and what a tap on it does. */
class TicketSnippetType8Data(val clickAction: ActionItemData?) : BaseTrackingData()
