package com.zomato.android.zcommons.zStories

/** What a story page tells the stories pager. */
interface StoryListener {
    fun onStoryTapped(storyData: Any?)

    fun onStoryAction(storyData: Any?)

    fun onNextStory(storyData: Any?)
}

/** Told when a story's progress stops. */
interface StoryProgressListener {
    fun onStoryPaused()
}
