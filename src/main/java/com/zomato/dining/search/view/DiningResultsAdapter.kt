/*
 * Shows each restaurant's name as a padded TextView row and calls the given callback with that
 * restaurant when the row is tapped. Assigning restaurants redraws the whole list.
 */
package com.zomato.dining.search.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.repo.DiningRestaurant

/** The dining page's results: a row per restaurant, whose tap opens it. */
class DiningResultsAdapter(private val onRestaurantClicked: (DiningRestaurant) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var restaurants: List<DiningRestaurant> = emptyList()
        set(value) {
            field = value
            // notifyDataSetChanged rebinds every row, since the old and new lists are not
            // compared.
            notifyDataSetChanged()
        }

    override fun getItemCount() = restaurants.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 16, 24, 16) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val restaurant = restaurants[position]
        (holder.itemView as TextView).apply {
            text = restaurant.name
            // The listener is set again on each bind, so a recycled row reports the restaurant it
            // now shows.
            setOnClickListener { onRestaurantClicked(restaurant) }
        }
    }
}
