/*
 * A posted task that asks the form list to focus one input field. It scans the sheet's adapter
 * items for FormFieldDataType2 rows holding a field whose id matches config.inputFieldId.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldType2VR

class ConsumeFocusRunnable(val sheet: GenericFormBottomSheet, val config: GenericFormBottomSheetData.ConsumeFocusConfig): Runnable {
    override fun run() {
        val activity = if (sheet.isAdded) sheet.activity else null
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // Every matching row is notified, not just the first. Non-FormFieldDataType2 items fall
        // back to an empty field list and are skipped.
        sheet.adapter?.items?.forEachIndexed { index, data ->
            var inputField: FormField? = null
            ((data as? FormFieldDataType2)?.inputFields?: emptyList()).forEach {
                if(it.id.equals(config.inputFieldId)){
                    inputField = it
                    // return@forEach only ends this element's lambda; the inner loop keeps going
                    // over the remaining fields.
                    return@forEach
                }
            }
            if(inputField != null){
                sheet.adapter?.notifyItemChanged(index, FormFieldType2VR.Payload.FocusField(config.inputFieldId))
            }
        }
    }


}
