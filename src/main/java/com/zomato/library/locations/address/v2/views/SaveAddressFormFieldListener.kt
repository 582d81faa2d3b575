/*
 * Forwards each selected form field to the view model of the SaveAddressFragment it was built
 * with, adding no logic of its own.
 */
package com.zomato.library.locations.address.v2.views

import com.zomato.library.locations.address.v2.rv.FormFieldSelectionListener
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2

class SaveAddressFormFieldListener(private val fragment: SaveAddressFragment) : FormFieldSelectionListener {

    override fun onFormFieldSelected(formField: FormFieldDataType2) {
        fragment.viewmodel.onFormFieldSelected(formField)
    }
}
