/*
 * Applies menu FAB data to a MenuFabListView when invoked as a callback. It collects the list
 * entries from MenuFabData, shows or hides the category tabs, and hands the list to the view. When
 * the repository's button data asks for the V4 style, it also styles and shows the fragment's
 * fabV4Layout with colours, an image and rounded corners. All work reads and writes views and
 * state owned by the passed MenuFragment, so its binding and layouts must exist when this runs.
 * Container visibility and the fab animation then follow MenuFragment.isFabListVisible, and the
 * first item decides which menu the view selects.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import com.application.zomato.R
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.MenuFabListView
import com.library.zomato.ordering.menucart.rv.data.MenuFabData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.ActivityUtils2

/**
 * Holds the data and fragment for one later call; nothing happens until it is invoked with the
 * list view.
 */
internal class MenuFragmentFabListLambdaV2(
    private val fabData: MenuFabData?,
    private val fragment: MenuFragment
) : (MenuFabListView?) -> Unit {
    override fun invoke(fabListView: MenuFabListView?) {
        // A null view ends the call before anything is touched, including the final menu
        // selection.
        if (fabListView == null) return
        fabData?.let {
            // Only FabListDataV2 and FabListData entries are kept; any other item type is left out
            // of the shown list, though setFabItems below still receives the full items list.
            val fabListItems = mutableListOf<UniversalRvData>()

            it.items.forEach { item ->
                if (item is MenuFab.FabListDataV2) {
                    fabListItems.add(item)
                } else if (item is MenuFab.FabListData) {
                    // FabListData entries go in as copies made by copy(), while V2 entries are
                    // added as the same instances.
                    fabListItems.add(item.copy())
                }
            }

            // With tabs hidden, setFabItems is skipped even when shouldUpdate is set; the fragment
            // gets the items only when the tabs are visible and an update is requested.
            if (it.hideCategoryTab) {
                fragment.binding.menuCatTabs.visibility = View.GONE
            } else {
                fragment.binding.menuCatTabs.visibility = View.VISIBLE
                if (it.shouldUpdate) {
                    fragment.setFabItems(it.items)
                }
            }
            // toList gives the view its own list, so later changes to fabListItems do not reach
            // it.
            fabListView.setList(fabListItems.toList())
            it.tabSnippetType5Data?.let { data ->
                fabListView.setTabSnippetType5Data(data)
            }

            // The V4 switch comes from the repository's menu info, not from fabData; a null
            // anywhere in the chain gives null, which counts as false.
            val shouldShowFabV4 = fragment.viewModel
                ?.orderRepository
                ?.menuInfo
                ?.menuFabButtonData
                ?.shouldShowFabV4
            if (shouldShowFabV4 == true) {
                fragment.fabV4Layout?.visibility = View.VISIBLE
                fabListView.setFabV4click(fragment.fabV4Layout)
                fabListView.setFabTabsShadowVisibility(it.tabSnippetType5Data != null)

                // Falls back to sushi_spacing_base when no radius is configured; the same value is
                // repeated for all eight radius entries below.
                val cornerRadius = fragment.viewModel
                    ?.orderRepository
                    ?.menuInfo
                    ?.menuFabButtonData
                    ?.cornerRadius ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_base)

                val bgColor = fragment.viewModel
                    ?.orderRepository
                    ?.menuInfo
                    ?.menuFabButtonData
                    ?.bgColor

                val textColor = fragment.viewModel
                    ?.orderRepository
                    ?.menuInfo
                    ?.menuFabButtonData
                    ?.color

                val borderColor = fragment.viewModel
                    ?.orderRepository
                    ?.menuInfo
                    ?.menuFabButtonData
                    ?.borderColor

                fragment.fabText?.setText(
                    fragment.viewModel
                        ?.orderRepository
                        ?.menuInfo
                        ?.menuFabButtonData
                        ?.text
                )
                // Text colour falls back to sushi_white when the context is null or the colour
                // does not resolve.
                fragment.fabText?.setTextColor(fragment.context?.let { it1 -> ViewUtils2.resolveColor(it1, textColor) } ?: ResourceUtils.getColor(R.color.sushi_white))

                // fabBg stays null without a context or a resolvable colour; the background call
                // below then uses sushi_black.
                val fabBg = fragment.context?.let { it1 -> ViewUtils2.resolveColor(it1, bgColor) }

                fragment.fabImage?.let {
                    ViewUtils2.setImageData(it,
                        fragment.viewModel
                            ?.orderRepository
                            ?.menuInfo
                            ?.menuFabButtonData
                            ?.fabImageData
                            ?.collapseStateImage,
                        0.75f)
                }

                ActivityUtils2.applyRoundedShadow(
                    fragment.fabV4Layout,
                    R.color.white_trans_twenty,
                    cornerRadius
                )
                // The shadow colours are set to transparent after the rounded shadow has been
                // applied.
                fragment.fabV4Layout?.let {
                    ViewUtils2.setShadowColors(
                        it,
                        ResourceUtils.getColor(R.color.color_transparent),
                        ResourceUtils.getColor(R.color.color_transparent)
                    )
                }
                // The border falls back to sushi_grey_400 under the same null rules as the text
                // colour, with a width of dimen_point_seven.
                ViewUtils2.setRoundedBackground(
                    fragment.fabV4Layout,
                    fabBg ?: ResourceUtils.getColor(R.color.sushi_black),
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    ),
                    fragment.context?.let {
                            it1 -> ViewUtils2.resolveColor(it1, borderColor)
                    } ?: ResourceUtils.getColor(R.color.sushi_grey_400),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_point_seven)
                )

                // isShown records that the V4 layout is showing; MenuFragmentFabStyleLambdaV2
                // reads it to hide the arrow and make the container invisible.
                fabListView.viewHolder?.isShown = true
                // Positioning is posted only once the fragment reports the fab as ready, so it
                // runs later on the layout's UI thread.
                if (fragment.isFabReady) {
                    fragment.fabV4Layout?.post(FabPositionRunnable(fragment, 0))
                }
            } else {
                fragment.fabV4Layout?.visibility = View.GONE
                fabListView.viewHolder?.isShown = false
            }
            fragment?.fabContainer?.visibility =
                if (MenuFragment.isFabListVisible(it, fragment)) View.VISIBLE else View.GONE
            // With V4 on, animateFab gets the measured width (0 if not yet measured) and either
            // fabOffset, or 0 with the last flag true when the list is not visible.
            if (shouldShowFabV4 == true) {
                if (MenuFragment.isFabListVisible(it, fragment)) {
                    fragment.animateFab(fragment.fabV4Layout?.measuredWidth ?: 0, fragment?.fabOffset, false)
                } else {
                    fragment.animateFab(fragment.fabV4Layout?.measuredWidth ?: 0, 0, true)
                }
            } else {
                fragment.fabV4Layout?.visibility = View.GONE
            }
        } ?: run {
            // Without fab data, both the container and the V4 layout are hidden.
            fragment?.fabContainer?.visibility = View.GONE
            fragment.fabV4Layout?.visibility = View.GONE
        }

        // Only the first item decides the selected menu; a null fabData or another item type
        // matches no branch, so nothing is selected.
        when (val data = fabData?.items?.let { items -> ListUtils2.getSafely(0, items) }) {
            is MenuFab.FabListDataV2 -> {
                // A V2 item without firstItemMenuID leaves the selection as it is.
                data.firstItemMenuID?.let { menuId ->
                    fabListView.selectMenu(menuId)
                }
            }
            is MenuFab.FabListData -> {
                fabListView.selectMenu(data.menuId)
            }
        }
    }

}
