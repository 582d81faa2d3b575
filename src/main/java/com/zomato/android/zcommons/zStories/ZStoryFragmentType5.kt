package com.zomato.android.zcommons.zStories

import androidx.fragment.app.Fragment

/** A story page of type 5: a story with an action button. */
class ZStoryFragmentType5 : Fragment() {
    var storyData: Any? = null
    var storyListener: StoryListener? = null

    fun onStoryClick() {
        storyListener?.onStoryTapped(storyData)
    }

    /** The story's action button: the listener runs the story's action. */
    fun onButtonClicked() {
        storyListener?.onStoryAction(storyData)
    }
}
