package com.zomato.android.zcommons.zStories

import androidx.fragment.app.Fragment

/** A story page of type 3. */
class ZStoryFragmentType3 : Fragment()
