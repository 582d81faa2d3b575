package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.IconData

/** A story of type 3, with its share icon. */
class ZStoryType3Data(val shareIcon: IconData?)
