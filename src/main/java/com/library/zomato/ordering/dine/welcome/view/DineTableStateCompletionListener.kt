package com.library.zomato.ordering.dine.welcome.view

import com.library.zomato.ordering.dine.welcome.data.DineTableStateButton
import com.zomato.android.zcommons.data.apiaction.ApiActionDataWithState

/** Hears the result of a table-state API call for its sheet. */
class DineTableStateCompletionListener(
    val data: DineTableStateButton,
    val actionData: ApiActionDataWithState,
    val bottomSheet: DineTableSanitizationBottomSheet
)
