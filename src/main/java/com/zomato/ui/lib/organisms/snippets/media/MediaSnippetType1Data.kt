package com.zomato.ui.lib.organisms.snippets.media

import com.zomato.ui.atomiclib.data.Media
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A media snippet: one image or video. */
class MediaSnippetType1Data(val mediaContent: Media? = null) : UniversalRvData
