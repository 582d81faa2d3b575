package com.library.zomato.ordering.data

/** The menu's colours as the server sets them. */
class MenuColorConfig(val searchBottomSheetColorConfig: SearchBottomSheetColorConfig? = null)
