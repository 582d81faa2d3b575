package com.library.zomato.ordering.data

import java.io.Serializable

/** The master page's answer: the tabs it offers, its header, the actions its navigation offers and its ORP settings. */
class MasterApiResponseData(
    val tabsMetadata: TabsMetadata? = null,
    val pageHeaderData: com.zomato.ui.atomiclib.data.text.TextData? = null,
    val navigationActions: List<com.zomato.ui.atomiclib.data.action.ActionItemData>? = null,
    val orpConfig: Serializable? = null
) : Serializable

class TabsMetadata(val tabs: List<TabData>? = null) : Serializable

/** One tab of the master page; [tabData] is what the tab opens. */
class TabData(val isSelected: Boolean? = null, val tabData: HomeTabData? = null) : Serializable

/** What a home tab opens over the home: its floating item and its floating video. */
class HomeTabData(
    val floatingViewData: com.zomato.android.zcommons.tabbed.data.TabFloatingViewData? = null,
    val videoData: com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoData? = null
) : Serializable
