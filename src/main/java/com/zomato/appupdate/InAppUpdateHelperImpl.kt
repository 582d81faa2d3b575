package com.zomato.appupdate

import androidx.lifecycle.MutableLiveData

/** The in-app update flow; a manual update is in progress while the flag holds true. */
class InAppUpdateHelperImpl {
    companion object {
        @JvmStatic
        val manualUpdateInProgress = MutableLiveData<Boolean>()
    }
}
