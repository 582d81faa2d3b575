package com.zomato.android.zcommons.dateRangePicker

import androidx.fragment.app.DialogFragment

/** The date-range picker dialog. */
class DateRangePickerFragment : DialogFragment()
