package com.zomato.android.zcommons.zStories

import androidx.fragment.app.Fragment

/** A story page of type 6. */
class ZStoryFragmentType6 : Fragment() {
    var storyData: Any? = null
    var storyListener: StoryListener? = null
}
