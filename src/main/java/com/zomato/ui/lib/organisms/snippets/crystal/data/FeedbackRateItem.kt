package com.zomato.ui.lib.organisms.snippets.crystal.data

/** One rating choice of the order feedback. */
class FeedbackRateItem(val rating: Int)
