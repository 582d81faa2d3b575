package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MutableLiveData

/** The add-on sheet's state: its button's text and the cart it adds to. */
class AddOnRecommendationViewModel(val summaryViewModel: CartSummaryViewModel) {
    val buttonLive = MutableLiveData<Pair<CharSequence?, Boolean>>()
}
