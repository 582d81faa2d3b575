/*
 * Holds a restaurant's name, thumbnail image and id; the id defaults to zero.
 */
package com.library.zomato.ordering.data

class Restaurant(val name: String? = null, val thumbimage: String? = null, val id: Int = 0)
