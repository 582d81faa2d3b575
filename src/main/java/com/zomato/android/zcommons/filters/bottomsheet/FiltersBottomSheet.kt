package com.zomato.android.zcommons.filters.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The shared filters sheet. */
class FiltersBottomSheet : BottomSheetDialogFragment()
