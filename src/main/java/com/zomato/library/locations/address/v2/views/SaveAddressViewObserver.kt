/*
 * Applies observed values to SaveAddressFragment's views, with one branch per instance by type.
 * The branches handle an index update, the secondary button together with the content padding that
 * depends on it, or the item list that replaces the loading view.
 */
package com.zomato.library.locations.address.v2.views

import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorItemData

/**
 * Handles one kind of [SaveAddressFragment] view update, selected by [type].
 */
class SaveAddressViewObserver(private val fragment: SaveAddressFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        when (type) {
            0 -> {
                val index = any as Int
                fragment.updateIndex(index)
            }
            1 -> {
                val data = any as ButtonData?
                ZButton.bindButtonData(fragment.binding.secondaryButton, data)
                // Visibility is read after binding, so the padding follows what bindButtonData
                // decided: size130 when the button shows, size_75 otherwise.
                if (fragment.binding.secondaryButton.visibility == View.VISIBLE) {
                    ViewUtils2.setPaddingFromDimens(fragment.binding.contentContainer, null, null, null, R.dimen.size130, 7)
                } else {
                    ViewUtils2.setPaddingFromDimens(fragment.binding.contentContainer, null, null, null, R.dimen.size_75, 7)
                }
            }
            else -> {
                val items = any as List<UniversalRvData>
                // A lone separator counts as no content
                if (items.isEmpty() || items.size == 1 && items[0] is SeparatorItemData) {
                    // Returning here leaves the loading view visible and the adapter's items
                    // untouched: [separator] is skipped, but [separator, field] is shown.
                    return
                }
                fragment.adapter?.setItems(items, true)
                // The loading view is hidden only once real items are set.
                fragment.binding.loadingView.visibility = View.GONE
            }
        }
    }
}
