/*
 * Backs one address field row: setItem stores the incoming AddressField and calls notifyChange so
 * bound views re-read it. The nested interface declares the callbacks a field raises, and each one
 * carries the field's key except onRightButtonClicked.
 */
package com.zomato.library.locations.address.v2.viewmodels

import com.zomato.commons.helpers.StringUtils
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class AddressFieldViewModel(val interaction: AddressFieldInteraction) : ItemViewModel() {
    var addressField: AddressField? = null

    /**
     * The item must be null or an AddressField, because any other type makes the cast throw.
     */
    override fun setItem(item: Any?) {
        addressField = item as AddressField?
        StringUtils.hasText(addressField?.text)
        notifyChange()
    }

    interface AddressFieldInteraction {
        fun onFieldSelected(key: String, value: String)
        fun onFieldEdited(key: String, value: String)
        fun onFieldCleared(key: String)
        fun onRightButtonClicked(actionData: ActionItemData?)
        fun onFieldSubmitted(key: String, value: String, typeKey: String)
    }
}
