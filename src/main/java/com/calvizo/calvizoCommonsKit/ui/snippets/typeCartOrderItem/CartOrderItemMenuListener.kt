/*
 * Handles a popup menu's item clicks for an order item snippet, sending edit and delete to the
 * snippet's interaction.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartOrderItem

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import com.application.zomato.R

/** The order item's edit/delete menu, opened from [anchor]. */
class CartOrderItemMenuListener(private val anchor: View, private val snippet: CartOrderItemSnippet) : PopupMenu.OnMenuItemClickListener {
    /**
     * Returns true for the edit and delete ids even when the snippet has no interaction, so the
     * menu treats the click as handled; any other id returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit -> snippet.interaction?.onEditClicked(snippet)
            R.id.delete -> snippet.interaction?.onDeleteClicked(snippet)
            else -> return false
        }
        return true
    }
}
