package com.zomato.ui.atomiclib.utils.rv

import androidx.databinding.BaseObservable

/** The view model of one list row, bound to the row's views. */
abstract class ItemViewModel : BaseObservable() {
    abstract fun setItem(item: Any?)
}
