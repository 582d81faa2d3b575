/*
 * Gives a restaurant row's interaction its view model, which pairs the row's restaurant data with
 * an untyped listener.
 */
package com.zomato.reviewsFeed.chooserestaurant

import com.zomato.reviewsFeed.chooserestaurant.views.ChooseRestaurantItemView

/** A restaurant row's taps, with the row's view model. */
class ChooseRestaurantItemInteraction(val itemViewModel: ItemViewModel) : ChooseRestaurantItemView.Interaction {
    class Restaurant(val id: Int, val name: String?, val rating_user: Double, val myReviewId: Int)
    class Data(val restaurant: Restaurant)
    class ItemViewModel(val data: Data, val listener: Any?)
}
