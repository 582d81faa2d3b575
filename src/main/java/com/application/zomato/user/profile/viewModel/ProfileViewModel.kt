/*
 * Keeps the profile page's load state in LiveData; fetchData only sets LOADING, and LiveData's
 * value setter needs the main thread.
 */
package com.application.zomato.user.profile.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.LoadState

/** The profile page's data load. */
class ProfileViewModel : ViewModel() {
    val loadState = MutableLiveData<LoadState>()

    fun fetchData() {
        loadState.value = LoadState.LOADING
    }
}
