/*
 * Keeps the gallery's selection store, a list adapter and two live values: the selected count and
 * whether done is enabled. updateGalleryUI reads the store and pushes the done flag. Callers must
 * call it after changing the selection, because nothing here updates the flag otherwise.
 */
package com.zomato.android.zmediakit.photos.photos.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The gallery: its photos, what is picked, and how many may be. */
class GalleryViewModel(val context: Context, val arguments: Bundle, val maxSelectionCount: Int,
                       private val source: SelectMediaSource) {
    val selectionStore = SelectionStore()
    val selectedCountLiveData = MutableLiveData<Int>()
    val adapter: UniversalAdapter = object : UniversalAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }
    val doneEnabledLiveData = MutableLiveData<Boolean>()

    fun getSelectMediaSource(): SelectMediaSource = source

    /** The done button works once something is picked. */
    fun updateGalleryUI() {
        // Setting the value must happen on the main thread. With zero photos picked the flag is
        // false; with one or more it is true.
        doneEnabledLiveData.value = selectionStore.getSelectedCount() > 0
    }
}
