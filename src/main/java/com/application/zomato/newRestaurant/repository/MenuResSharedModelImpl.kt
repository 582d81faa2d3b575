package com.application.zomato.newRestaurant.repository

import com.library.zomato.ordering.menucart.repo.MenuCartRepository

/** The restaurant page's shared model: its repositories by page name ("menu", ...), each with its owner. */
class MenuResSharedModelImpl {
    val repositoryMap = LinkedHashMap<String, Pair<Any?, MenuCartRepository?>>()
}
