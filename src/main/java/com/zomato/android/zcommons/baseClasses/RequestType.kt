package com.zomato.android.zcommons.baseClasses

/** Whether a list fetch starts the list afresh, adds the next page, or refreshes only the open tab. */
enum class RequestType { NORMAL, LOAD_MORE, TAB_REFRESH }
