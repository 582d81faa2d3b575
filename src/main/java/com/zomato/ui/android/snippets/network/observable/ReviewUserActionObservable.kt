package com.zomato.ui.android.snippets.network.observable

import com.zomato.ui.android.observables.response.UserActionResponse
import java.util.Observable

/** Tells every open review screen about a user's action on a review. */
class ReviewUserActionObservable private constructor() : Observable() {

    fun notifyAction(response: UserActionResponse) {
        setChanged()
        notifyObservers(response)
    }

    companion object {
        private val instance = ReviewUserActionObservable()

        @JvmStatic
        fun getInstance() = instance
    }
}
