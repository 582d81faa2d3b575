package com.library.zomato.ordering.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.events.CommonsEvent

/** The home's live-events list; an event on the app's bus asks it to load again. */
class ZomatoLiveHomeListFragment : Fragment() {
    val loadCount = MutableLiveData(0)

    companion object {
        @JvmStatic
        fun handleEvent(fragment: ZomatoLiveHomeListFragment, event: CommonsEvent?) {
            if (event != null) fragment.loadCount.value = (fragment.loadCount.value ?: 0) + 1
        }
    }
}
