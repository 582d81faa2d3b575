package com.zomato.ui.atomiclib.snippets.dialog

import android.app.Dialog
import android.content.Context

/** The app's plain dialog. */
class ZCustomDialog(context: Context) : Dialog(context)
