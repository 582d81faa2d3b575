package com.application.zomato.tabbed.home

import com.zomato.ui.atomiclib.data.text.TextSizeData

/** The font sizes of the selected and the other tab titles. */
class TabsFontSizeData(val selectedTitleFont: TextSizeData?, val unselectedTitleFont: TextSizeData?)
