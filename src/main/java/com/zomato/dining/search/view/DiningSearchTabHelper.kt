package com.zomato.dining.search.view

import com.zomato.dining.search.viewmodel.DiningSearchViewModel

/** Keeps the selected dining tab and the filters it had. */
object DiningSearchTabHelper {

    /**
     * With [isRetained] the tab selected in [viewModel] stays ([onRetained]); otherwise the first tab
     * is selected ([onRetainFailed]). [onFilterResolved] then gets whether the tab shows its default
     * filter: [pendingValue] when one is pending, else whether no filter is applied.
     */
    fun retainTabWithFilter(
        viewModel: DiningSearchViewModel,
        onRetained: () -> Unit,
        onRetainFailed: () -> Unit,
        onFilterResolved: (Boolean) -> Unit,
        isRetained: Boolean,
        isFiltered: Boolean,
        pendingValue: Boolean?
    ) {
        if (isRetained && viewModel.selectedTab in viewModel.tabs.indices) {
            onRetained()
        } else {
            viewModel.selectedTab = 0
            onRetainFailed()
        }
        onFilterResolved(pendingValue ?: !isFiltered)
    }
}
