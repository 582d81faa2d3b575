package com.zomato.commons.network

/** State of a page or request load. */
enum class LoadState { LOADING, LOADED, FAILED, NO_CONTENT, INTERNET_NOT_AVBL }
