package com.library.zomato.ordering.data

/** A cart moved over from a similar restaurant. */
class SimilarCartEventData
