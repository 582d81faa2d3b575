package com.library.zomato.ordering.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A sheet that shows a table; its button closes it. */
class TabularBottomSheet : BottomSheetDialogFragment()
