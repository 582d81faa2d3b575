package com.library.zomato.ordering.fullScreenVideoType1.data.models

/** The full-screen video page's data. */
class FullScreenVideoPageData
