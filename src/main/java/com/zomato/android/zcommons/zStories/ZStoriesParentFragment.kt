package com.zomato.android.zcommons.zStories

import androidx.fragment.app.Fragment

/** Holds the pager of stories inside the stories page. */
class ZStoriesParentFragment : Fragment()
