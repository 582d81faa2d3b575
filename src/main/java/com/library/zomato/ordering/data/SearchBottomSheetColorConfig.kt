package com.library.zomato.ordering.data

/** The colours of the menu's search sheet. */
class SearchBottomSheetColorConfig
