package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import android.view.MenuItem
import android.widget.PopupMenu

/** The address options menu: an item's id is its index in the row's actions. */
class AddressOptionsMenuClickListener(private val helper: SearchRecyclerViewHelper, private val context: Context) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        helper.listener?.onAddressOptionClicked(helper.locationItemData, item.itemId)
        return true
    }
}
