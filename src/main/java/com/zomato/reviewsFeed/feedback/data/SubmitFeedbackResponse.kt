package com.zomato.reviewsFeed.feedback.data

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The answer to a submitted feedback: the action to run once it is in. */
class SubmitFeedbackResponse(val successAction: ActionItemData? = null)
