package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2

/** The row of a form text field. */
object ZFormFieldType2VH {
    interface Interaction {
        fun onFormFieldSelected(formField: FormFieldDataType2)
    }
}
