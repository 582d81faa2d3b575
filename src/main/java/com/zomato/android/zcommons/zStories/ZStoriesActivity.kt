/*
 * Holds the stories screen's state: loaded stories, loading state, views and the last request
 * parameters. fetchStoriesFrom records its parameters and sets the state to LOADING; fetchStories
 * does the same with an empty map.
 */
package com.zomato.android.zcommons.zStories

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The stories page: pages through the stories of [piggybackWrapper], fetched with request parameters. */
class ZStoriesActivity : AppCompatActivity() {
    enum class State { INITIAL, LOADING, LOADED }

    var errorView: View? = null
    var loaderView: View? = null
    var state = State.INITIAL
    var viewPager: ViewPager? = null

    /**
     * Looks up the parent fragment by its TAG, so the result is null until that fragment has been
     * added.
     */
    fun getStoriesFragment(): Fragment? = supportFragmentManager.findFragmentByTag(ZStoriesParentFragment.TAG)
    var lastRequestParams: Map<String, String>? = null
    var piggybackWrapper: PiggybackWrapper? = null
    val stories = ArrayList<Any>()

    class PiggybackWrapper(var currentIndex: Int?)

    fun resetStories() = stories.clear()

    fun fetchStories() = fetchStoriesFrom(emptyMap())

    fun fetchStoriesFrom(params: Map<String, String>?) {
        lastRequestParams = params
        state = State.LOADING
    }
}
