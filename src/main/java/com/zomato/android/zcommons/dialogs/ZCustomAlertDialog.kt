package com.zomato.android.zcommons.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View

/** An alert dialog whose button runs its view model's click listener. */
class ZCustomAlertDialog(context: Context) : Dialog(context) {
    var viewModel: ViewModel? = null

    class ViewModel(val clickListener: View.OnClickListener?)
}
