package com.zomato.android.zcommons.search.data

/** An icon of a search page's header; false keeps its colour while the header collapses. */
class NavigationIconData(val shouldChangeColorOnScroll: Boolean? = null)
