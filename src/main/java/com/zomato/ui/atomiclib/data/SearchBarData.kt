package com.zomato.ui.atomiclib.data

/** A search bar's hint and look. */
class SearchBarData
