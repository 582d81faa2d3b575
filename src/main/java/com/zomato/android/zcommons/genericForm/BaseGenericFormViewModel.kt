/*
 * Holds the form load's state as LiveData that the page observes. A retry only sets the state back
 * to loading.
 */
package com.zomato.android.zcommons.genericForm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.LoadState

/** The generic form page's form load. */
open class BaseGenericFormViewModel : ViewModel() {
    val loadState = MutableLiveData<LoadState>()

    /**
     * Setting LOADING must run on the main thread, because LiveData.value requires it.
     */
    fun retryFormLoad() {
        loadState.value = LoadState.LOADING
    }
}
