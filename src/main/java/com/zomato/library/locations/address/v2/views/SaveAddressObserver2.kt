/*
 * Reacts to observed values for a SaveAddressFragment, with one branch per instance chosen by
 * type. The index branch moves the fragment to a new index. The field-id branch finds the adapter
 * row showing that field and requests a partial rebind with an Update payload. Any other type
 * hides the keyboard and requests dismissal through the fragment's communicator.
 */
package com.zomato.library.locations.address.v2.views

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.locationkit.data.LocationContactDetails
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldRenderer

/**
 * Handles one kind of [SaveAddressFragment] update, selected by [type].
 */
class SaveAddressObserver2(private val fragment: SaveAddressFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        when (type) {
            0 -> {
                // A null index is ignored.
                val index = any as Int? ?: return
                fragment.updateIndex(index)
            }
            1 -> {
                val fieldId = any as String?
                val formFieldUpdatedIndex =
                    fragment.adapter?.items?.indexOfFirst {
                        // Kotlin's nullable String equals treats two nulls as equal, so a null
                        // fieldId matches a form field whose id is null.
                        it is FormFieldDataType2 && it.id.equals(fieldId, ignoreCase = false)
                    }
                // indexOfFirst gives -1, the value of NO_POSITION, when no form field matches; a
                // null adapter also falls through to the contact search.
                if (formFieldUpdatedIndex != null && formFieldUpdatedIndex != RecyclerView.NO_POSITION) {
                    fragment.adapter?.notifyItemChanged(formFieldUpdatedIndex, FormFieldRenderer.Payload.Update(true))
                } else {
                    // Not a plain form field: look for a contact details item holding the field
                    val contactFormUpdatedIndex =
                        fragment.adapter?.items?.indexOfFirst {
                            it is LocationContactDetails &&
                                    it.expandedContactDetailsConfig?.expandedContactDetails?.id.equals(
                                fieldId,
                                ignoreCase = false,
                            )
                        }
                    // For example, with items [header, field "a", contact details "b"] and fieldId
                    // "b", the first search gives -1 and this one gives 2. That index passes the
                    // range check and is rebound.
                    if (contactFormUpdatedIndex != null && contactFormUpdatedIndex >= 0 && contactFormUpdatedIndex <
                        (fragment.adapter?.items?.size ?: 0)
                    ) {
                        fragment.adapter?.notifyItemChanged(contactFormUpdatedIndex, FormFieldRenderer.Payload.Update(true))
                    }
                }
            }
            else -> {
                // The emitted value is ignored, and a late emission after the fragment detaches
                // does nothing.
                if (fragment.isAdded) {
                    KeyboardHelper.hideKeyboard(fragment.activity)
                    fragment.communicator.onDismissRequested()
                }
            }
        }
    }
}
