package com.calvizo.calvizoCommonsKit.ui.popup

import androidx.fragment.app.DialogFragment

/** The commons kit's popup. */
class CalvizoDialogFragment : DialogFragment()
