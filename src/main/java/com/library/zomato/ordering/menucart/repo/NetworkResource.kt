package com.library.zomato.ordering.menucart.repo

/** A network call's outcome as the menu and cart repositories hand it on: the parsed body, when there is one. */
class NetworkResource<out T>(val data: T?)
