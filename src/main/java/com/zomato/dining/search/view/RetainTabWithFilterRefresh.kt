/*
 * A Runnable that, when run, hands the fragment's view model and three callbacks to
 * DiningSearchTabHelper.retainTabWithFilter along with the constructor flags. The third callback
 * records whether the default filter applies and then refreshes the fragment.
 */
package com.zomato.dining.search.view

class RetainTabWithFilterRefresh(
    private val fragment: com.zomato.dining.search.view.DiningSearchV14Fragment,
    private val isRetained: Boolean,
    private val isFiltered: Boolean,
    private val pendingValue: Boolean?,
    private val isFromFilter: Boolean
) : Runnable {
    public override fun run() {
        val isRetained: Boolean = this.isRetained
        val isFiltered: Boolean = this.isFiltered
        val pendingValue: Boolean? = this.pendingValue
        // The constructor flags go in after the three callbacks, in the order isRetained,
        // isFiltered, pendingValue.
        DiningSearchTabHelper.retainTabWithFilter(
            this.fragment.getViewModel(),
            {
                this.fragment.onTabRetained()
            },
            {
                this.fragment.onTabRetainFailed()
            },
            { isDefaultFilter: Boolean ->
                this.fragment.isDefaultFilter = isDefaultFilter
                val filterAdapter = this.fragment.getFilterAdapter()
                // With no filter adapter, only the fragment's flag is updated, but the refresh
                // below still runs.
                if (filterAdapter != null) {
                    filterAdapter.setDefaultFilter(isDefaultFilter)
                }
                // Refresh differently depending on whether the filter triggered it
                if (this.isFromFilter) {
                    this.fragment.refreshFromFilter()
                } else {
                    this.fragment.refreshPage()
                }
            },
            isRetained,
            isFiltered,
            pendingValue
        )
    }
}
