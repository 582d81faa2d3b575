/*
 * Posted task that smoothly scrolls the sheet's recycler view to the stored adapter position. It
 * does nothing if no layout manager is set.
 */
package com.zomato.android.zcommons.genericformbottomsheet

class ScrollRunnable(val sheet: GenericFormBottomSheet, val position: Int): Runnable {
    override fun run() {
        sheet.getRecyclerView().layoutManager?.smoothScrollToPosition(sheet.getRecyclerView(), null, position)
    }
}
