package com.zomato.restaurantkit.newRestaurant.v14respage.respage.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The restaurant page of the restaurant kit; its view model keeps how far the app bar is scrolled. */
class RestaurantFragment : Fragment() {
    class RestaurantViewModel : ViewModel() {
        val appBarScrollOffset = MutableLiveData<Float>()

        fun setAppBarScrollOffset(offset: Float) {
            appBarScrollOffset.value = offset
        }
    }

    var viewModel: RestaurantViewModel? = null
}
