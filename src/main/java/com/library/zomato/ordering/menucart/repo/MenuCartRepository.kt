package com.library.zomato.ordering.menucart.repo

/** A menu or cart repository that a restaurant page shares and can ask to load again. */
interface MenuCartRepository {
    fun refresh()
}
