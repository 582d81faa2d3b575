/*
 * Builds the full-screen video player's view model from the query parameters carried in the
 * launching activity's intent.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.HashMap

class FullScreenVideoPlayer2ViewModelFactory(
    val activity: FullScreenVideoPlayer2Activity
) : ViewModelProvider.Factory {
    /**
     * queryData is null when the extra is missing or is not a HashMap. This view model is returned
     * for any requested class through an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val queryData = activity.intent?.getSerializableExtra("queryParams") as? HashMap<*, *>
        val repo = FullScreenVideoPlayer2Repository(queryData)
        return FullScreenVideoPlayer2ViewModel(repo) as T
    }
}
