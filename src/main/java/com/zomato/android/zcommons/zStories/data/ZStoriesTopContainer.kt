package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A story's top strip and what a tap on it does. */
class ZStoriesTopContainer(val clickAction: ActionItemData?)
