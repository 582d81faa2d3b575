/*
 * Handles the result of an API-call action started from the location search fragment. On success
 * it forwards the follow-up action with the fragment's context; start and failure are ignored.
 */
package com.zomato.library.locations.search.ui

import com.zomato.restaurantkit.newRestaurant.initialise.RestaurantKitInitialiser
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

class ActionResponseHandler(val fragment: LocationSearchFragment) :
    ActionCallback {
    override fun onSuccess(response: ApiCallActionResponse?) {
        // Only an APICallMultiActionResponse has a successAction, so any other response type, or a
        // null response, passes null here.
        RestaurantKitInitialiser.actionHandler.handleAction(
            fragment.context,
            (response as? APICallMultiActionResponse)?.successAction, null
        )
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {

    }

    override fun onStarted() {

    }

}
