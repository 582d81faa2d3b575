package com.facebook.internal

import android.app.Dialog
import android.content.Context

/** Stand-in for the Facebook SDK's web dialog (not served; R8 named it b0): a dialog that can be cancelled. */
class b0(context: Context) : Dialog(context)
