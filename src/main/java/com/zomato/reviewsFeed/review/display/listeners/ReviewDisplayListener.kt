package com.zomato.reviewsFeed.review.display.listeners

/** The screen around a reviews page, which shows its title. */
interface ReviewDisplayListener {
    fun updateTitle(title: String)
}
