/*
 * The order's states; the view model sends a state's name as the fetch's status.
 */
package com.zomato.crystal.data

enum class OrderStatus { PLACED, PREPARING, PICKED_UP, DELIVERED, CANCELLED }
