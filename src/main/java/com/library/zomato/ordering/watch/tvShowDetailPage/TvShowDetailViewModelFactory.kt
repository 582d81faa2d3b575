/*
 * Builds the detail view model for any requested class, reading the intent's queryParams extra as
 * a map, null when missing or of another type, and handing it to a new repository.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TvShowDetailViewModelFactory(private val activity:TvShowDetailActivity) : ViewModelProvider.Factory{
    @Suppress("UNCHECKED_CAST")
    override fun <T:ViewModel> create(modelClass: Class<T>): T {
        val queryParams = activity.intent?.getSerializableExtra("queryParams") as? HashMap<*, *>
        val repository = TvShowDetailRepository(queryParams)
        return TvShowDetailViewModel(repository) as T
    }
}
