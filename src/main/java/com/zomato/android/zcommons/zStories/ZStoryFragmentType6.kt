package com.zomato.android.zcommons.zStories

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A story page of type 6. */
class ZStoryFragmentType6 : Fragment() {
    var storyData: ZStoryType6Data? = null
    var storyListener: StoryListener? = null

    /** The page the stories were opened from. */
    var sourceId: String? = null

    /** A type-6 story: its button. */
    class ZStoryType6Data(val buttonData: ButtonData? = null) : java.io.Serializable
}
