package com.zomato.ui.lib.organisms.snippets.viewpager.base

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A view-pager snippet's data. */
open class BaseViewPagerSnippetData : UniversalRvData
