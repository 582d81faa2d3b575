package com.zomato.library.locations.address.v2.rv

import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2

/** A form field row was tapped. */
interface FormFieldSelectionListener {
    fun onFormFieldSelected(formField: FormFieldDataType2)
}
