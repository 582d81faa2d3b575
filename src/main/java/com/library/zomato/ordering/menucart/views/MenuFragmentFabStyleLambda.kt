/*
 * When invoked with a MenuFab, this sets the FAB up with the button data and the AR fab config
 * title from the fragment's repository. It shows the FAB only when button data exists, then asks
 * the fragment to refresh its fab.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.MenuFabButtonData

internal class MenuFragmentFabStyleLambda(
    private val buttonData: MenuFabButtonData?,
    private val fragment: MenuFragment
) : (MenuFab?) -> Unit {
    override fun invoke(fab: MenuFab?) {
        if (fab == null) return
        fab.setup(
            buttonData,
            fragment
                .viewModel
                ?.orderRepository
                ?.menuConfig
                ?.arConfig
                ?.fabConfig
                ?.title
        )
        fab.visibility = if (buttonData == null) View.GONE else View.VISIBLE
        fragment.refreshFab()
    }

}
