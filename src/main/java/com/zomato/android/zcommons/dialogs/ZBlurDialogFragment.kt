package com.zomato.android.zcommons.dialogs

import androidx.fragment.app.DialogFragment

/** A dialog over a blurred page. */
class ZBlurDialogFragment : DialogFragment() {
    /** The dialog's list. */
    lateinit var rv: androidx.recyclerview.widget.RecyclerView
}
