package com.zomato.restaurantkit.newRestaurant.adapters

/** The restaurant page's menu list; a tap on a menu goes to [menuClickListener] with its position. */
class RestaurantMenuAdapter(val menuClickListener: MenuClickListener?) {
    interface MenuClickListener {
        fun onMenuItemClicked(position: Int)
    }
}
