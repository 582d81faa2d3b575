/*
 * Posted task that runs the sheet's runPostedUpdate when executed.
 */
package com.zomato.android.zcommons.genericformbottomsheet

class SheetRunnable(val sheet: GenericFormBottomSheet): Runnable {
    override fun run() {
        sheet.runPostedUpdate()
    }
}
