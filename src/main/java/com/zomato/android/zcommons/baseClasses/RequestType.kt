package com.zomato.android.zcommons.baseClasses

/** Whether a list fetch starts the list afresh or adds the next page. */
enum class RequestType { NORMAL, LOAD_MORE }
