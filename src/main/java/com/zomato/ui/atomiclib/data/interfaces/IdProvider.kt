package com.zomato.ui.atomiclib.data.interfaces

/** A list item that has an id. */
interface IdProvider {
    val id: String?
}
