package com.zomato.ui.atomiclib.utils.rv.helper

/** A view that draws itself from one data item. */
interface DataBindable<T> {
    fun setData(data: T?)
}
