package com.zomato.ui.android.snippets.network.observable

/** The screen a user action was taken on. */
enum class ObservableSourceType { REVIEW_DETAILS, REVIEW_LIST }
