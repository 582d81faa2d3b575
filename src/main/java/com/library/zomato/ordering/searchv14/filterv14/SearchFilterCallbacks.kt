package com.library.zomato.ordering.searchv14.filterv14

/** Told of the search filters' choices. */
interface SearchFilterCallbacks
