package com.zomato.ui.android.observables.response

import com.zomato.ui.android.snippets.network.observable.ObservableSourceType

/** The outcome of a user's action on a post, told to the screens that show it. */
data class UserActionResponse(val sourceType: ObservableSourceType, val success: Boolean, val id: Long)
