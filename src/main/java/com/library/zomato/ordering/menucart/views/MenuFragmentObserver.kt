/*
 * Reacts to one observed value on a MenuFragment, and the constructor's kind picks the reaction:
 * search-bar setup (0), a menu event to the communicator (1), an alert dialog (2), colour styling
 * of the fab and checkout button (3), one-time recycler view setup plus menu data, background and
 * checkout wiring (4), a short vibration (5), or showing the overlay (any other kind). Each branch
 * casts the value to its own type, so every instance must observe data of the type its kind
 * expects. Kind 4 writes interaction, rvItems and adapter onto the fragment, and later calls and
 * decorations read them back from there.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.menucart.helpers.MenuCartUIHelper
import com.library.zomato.ordering.menucart.helpers.MenuOfflineSearchConfig
import com.library.zomato.ordering.menucart.helpers.MenuRvInteractionImpl
import com.library.zomato.ordering.menucart.helpers.MenuRvListHelper
import com.library.zomato.ordering.menucart.rv.MenuSpaceItemDecoration
import com.library.zomato.ordering.menucart.rv.MenuSpacingConfigurationProvider
import com.library.zomato.ordering.menucart.rv.viewholders.MultiTargetClickListener
import com.library.zomato.ordering.menucart.rv.viewholders.RootViewListener
import com.library.zomato.ordering.menucart.rv.viewholders.ViewClickDispatcher
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.ExceptionLogger
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetItemDecoration

/**
 * A single Observer class serves many LiveData sources, and the int passed at construction decides
 * which branch of onChanged runs for the whole life of the instance.
 */
class MenuFragmentObserver(
    val fragment: MenuFragment,
    val kind: Int,
) : Observer<Any?> {
    /**
     * Kinds 0, 2 and 4 cast to nullable types and so accept null. Kind 3 casts to a non-null type,
     * so a null value makes that cast throw.
     */
    override fun onChanged(it: Any?) {
        val f = fragment
        when (kind) {
            0 -> {
                with(f) {
                    // A non-null value shows the search UI. Null hides the three search views.
                    val bottomSearchBarData = it as MenuOfflineSearchConfig.BottomSearchBarData?

                    if (bottomSearchBarData != null) {
                        searchBar?.isVisible = true
                        searchIconView?.isVisible = true
                        searchCloseView?.isVisible = true
                        // The cart and section headers are hidden here, but the null branch does
                        // not make them visible again.
                        cartHeaderView?.isVisible = false
                        sectionHeaderView?.isVisible = false

                        searchBar?.apply {
                            // The fragment's context, not the search bar's
                            val color = this@with.context?.let {
                                // When the config has no bgColor, grey 100 is resolved instead. If
                                // the fragment has no context, color stays null and setBg receives
                                // null alongside the sushi_grey_100 resource colour.
                                ViewUtils2.resolveColor(
                                    it,
                                    bottomSearchBarData.bgColor ?: ColorData("grey", "100")
                                )
                            }
                            setBg(
                                color,
                                ResourceUtils.getColor(R.color.sushi_grey_100),
                                cornerRadius = R.dimen.sushi_spacing_femto
                            )
                        }

                        // The icon and hint are only applied when present, so an absent value
                        // leaves whatever the bar already shows.
                        bottomSearchBarData.leftIcon?.let {

                            searchBar?.setupLeftIcon(
                                it
                            )

                        }
                        bottomSearchBarData.placeholder?.text?.let {

                            searchBar?.setHint(
                                it
                            )

                        }
                        // The listener objects hold the fragment itself, so they act on its
                        // current state when they fire.
                        searchBar?.setOnTextChangeListener(SearchTextListener(f))

                        searchBar?.editText?.onFocusChangeListener =
                            FocusChangeListener(f, 0)

                        // The icon and close views stop being clickable, so they do not consume
                        // clicks themselves.
                        searchBar?.setOnClickListener(MultiTargetClickListener(f, 12))
                        searchIconView?.isClickable = false
                        searchCloseView?.isClickable = false
                    } else {
                        searchBar?.isVisible = false
                        searchIconView?.isVisible = false
                        searchCloseView?.isVisible = false

                    }
                }
            }

            1 -> {
                with(f) {
                    // The observed value is ignored, and only the event is forwarded.
                    communicator.onMenuEvent()
                }
            }

            2 -> {
                val alertActionData = it as AlertActionData?
                with(f) {
                    // A null alert does nothing. The dialog is shown only while the fragment is
                    // added and its activity is neither finishing nor destroyed, because showing a
                    // dialog on a dead window fails.
                    if (alertActionData != null) {
                        takeIf { isAdded }?.activity
                            ?.takeIf { !it.isFinishing && !it.isDestroyed }
                            ?.let { activity ->
                                DineUtils.showAlertDialog(activity, alertActionData) {}
                            }
                    }
                }
            }

            3 -> {
                val menuColorConfig = (it as MenuColorConfig)

                val fabSheetColorConfig = menuColorConfig.fabSheetColorConfig
                if (fabSheetColorConfig != null) {
                    with(f) {
                        // A true isDelivery styles menuFabV2 through the V2 lambda. False or a
                        // null viewModel styles the older menuFab.
                        if (viewModel?.isDelivery == true) {
                            colorConfigLambdaV2(fabSheetColorConfig).invoke(menuFabV2)
                        } else {
                            colorConfigLambda(fabSheetColorConfig).invoke(menuFab)
                        }
                    }
                }

                with(f) {

                    // Each colour is resolved on its own, and a colour that resolves to null skips
                    // only its own setter, leaving that part of the button unchanged. For example,
                    // a null snackbarColorConfig sets just the button background.
                    menuColorConfig.checkoutViewColorConfig?.let { checkoutViewColorConfig ->
                        context?.let {
                            ViewUtils2.resolveColor(it, checkoutViewColorConfig.bgColor)?.let { bgColor ->
                                checkoutButton?.setBgColor(bgColor.toInt())
                            }
                        }
                        context?.let {
                            ViewUtils2.resolveColor(
                                it,
                                checkoutViewColorConfig.snackbarColorConfig?.activeBgColor
                            )?.let { sbBgColor ->
                                checkoutButton?.setActiveSbBgColor(
                                    sbBgColor.toInt()
                                )
                            }
                        }
                        context?.let {
                            ViewUtils2.resolveColor(
                                it,
                                checkoutViewColorConfig.snackbarColorConfig?.defaultBgColor
                            )?.let { defaultBgColor ->
                                checkoutButton?.setDefaultSbBgColor(
                                    defaultBgColor.toInt()
                                )
                            }
                        }

                        context?.let {
                            ViewUtils2.resolveColor(
                                it,
                                checkoutViewColorConfig.snackbarColorConfig?.activeTextColor
                            )?.let { sbActiveTextColor ->
                                checkoutButton?.setActiveSbTextColor(
                                    sbActiveTextColor.toInt()
                                )
                            }
                        }
                        context?.let {
                            ViewUtils2.resolveColor(
                                it,
                                checkoutViewColorConfig.snackbarColorConfig?.defaultTextColor
                            )?.let { sbDefaultTextColor ->
                                checkoutButton?.setDefaultSbTextColor(
                                    sbDefaultTextColor.toInt()
                                )
                            }
                        }
                        context?.let {
                            ViewUtils2.resolveColor(
                                it,
                                checkoutViewColorConfig.snackbarColorConfig?.bgColor
                            )?.let { sbBgColor ->
                                checkoutButton?.setNewSbBgColor(
                                    sbBgColor.toInt()
                                )
                            }
                        }
                        context?.let {
                            ViewUtils2.resolveColor(
                                it,
                                checkoutViewColorConfig.snackbarColorConfig?.textColor
                            )?.let { sbTextColor ->
                                checkoutButton?.setNewSbTextColor(
                                    sbTextColor.toInt()
                                )
                            }
                        }
                    }
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val zMenus = it as ArrayList<UniversalRvData>?

                with(f) {
                    val menuTab =
                        viewModel?.getMenuTabsData()?.value?.content?.menuTabs?.firstOrNull()
                    // This is true only when the first menu tab exists and has a non-empty menus
                    // list.
                    val isDineAndData = !menuTab?.menus.isNullOrEmpty()

                    val communicatorRv = communicator.getRecyclerView()
                    // By operator precedence the elvis binds to the else branch. With dine data
                    // the fragment's own list is used; otherwise the communicator's list is used,
                    // or the fragment's list when the communicator returns null.
                    val targetRv =
                        if (isDineAndData) menuRecyclerView else communicatorRv
                            ?: menuRecyclerView

                    // The adapter is set on the target list only once: later emissions find it set
                    // and just update data. Setup also needs a view model and an attached
                    // activity, otherwise adapter may stay null and the setData below is skipped.
                    if (viewModel != null && activity != null && targetRv.adapter == null) {
                        interaction = MenuRvInteractionImpl(
                            requireActivity(),
                            "key_interaction_source_menu",
                            viewModel!!
                        )
                        rvItems = MenuRvListHelper.buildRvItems(
                            interaction!!,
                            interaction!!,
                            false
                        )
                        // The adapter is stored on the fragment so the spacing provider below and
                        // the later setData call share the same instance.
                        adapter = UniversalAdapter(rvItems!!)

                        targetRv.apply {
                            setHasFixedSize(true)
                            adapter = this@with.adapter
                            // SpanConfig reads span layout decisions from the fragment.
                            layoutManager = SpanLayoutConfigGridLayoutManager(
                                context,
                                spanLayoutConfigProvider = SpanConfig(this@with)
                            )
                            // The three decorations are added in this order and only inside the
                            // one-time guard, so repeated emissions do not stack duplicates.
                            addItemDecoration(SnippetItemDecoration(
                                ScrollListener(this@with, this)
                            ))
                            addItemDecoration(
                                SpacingHelper(
                                    MenuSpacingConfigurationProvider(
                                        dp = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                                        adapter = this@with.adapter!!
                                    )
                                )
                            )
                            addItemDecoration(MenuSpaceItemDecoration(false))
                        }
                    }

                    // Data is set unless populateAboveFilter is true, which includes when the view
                    // model or menu info is null. In that case a null list throws at the non-null
                    // assertion.
                    if (viewModel?.getMenuRepo()?.menuInfo?.populateAboveFilter != true)
                        adapter?.setData(zMenus!!)


                    // No pageBgColor, no context, or an unresolvable colour each fall back to
                    // MenuCartUIHelper's default colour.
                    val backgroundColor =
                        viewModel?.getMenuRepo()?.menuInfo?.menuColorConfig?.pageBgColor?.let {
                            context?.let { it1 ->
                                ViewUtils2.resolveColor(
                                    it1,
                                    it
                                )
                                    ?.toInt()
                            }
                        } ?: MenuCartUIHelper.getDefaultBgColor()

                    // Communicator views keep their own background when they declare a custom one,
                    // while the app bar is always recoloured.
                    if (!communicator.hasCustomBackground()) {
                        communicator.getRecyclerView()?.setBackgroundColor(backgroundColor)
                        communicator.getContainerView()?.setBackgroundColor(
                            backgroundColor
                        )
                    }
                    binding.appbar.setBackgroundColor(backgroundColor)

                    // With a mini-cart config the button builds a mini cart from rvItems and gets
                    // a root view listener. Without one it falls back to setupViews with the
                    // checkout type.
                    viewModel?.getMenuRepo()?.menuConfig?.miniCartConfig?.let { miniCartConfig ->
                        rvItems?.let { items ->
                            checkoutButton?.setupMiniCart(
                                items,
                                f,
                                miniCartConfig,
                                viewModel?.getMenuRepo()?.menuInfo?.menuConfig?.checkoutConfig?.type
                            )
                        }
                        val rootViewListener = RootViewListener(
                            f,
                            16
                        )
                        checkoutButton?.setRootViewListener(rootViewListener)
                    } ?: checkoutButton?.setupViews(
                        viewModel?.getMenuRepo()?.menuInfo?.menuConfig?.checkoutConfig?.type
                    )

                    // The current checkout value is pushed straight away instead of waiting for
                    // that LiveData to emit again.
                    updateCheckoutButton(
                        viewModel?.getCheckoutButtonData()?.value
                    )

                    checkoutButton?.run {
                        // The dispatcher receives the fragment and this button, so checkout clicks
                        // are routed back through the fragment.
                        setCheckoutClickListener(
                            ViewClickDispatcher(
                                10,
                                f,
                                this,
                            )
                        )
                    }

                    // This runs on every emission of this kind, after data and checkout wiring are
                    // done.
                    updateViewState(false)
                }
            }

            5 -> {
                with(f) {
                    // This uses the same attachment guard as the alert branch, so nothing vibrates
                    // for a detached fragment or a closing activity.
                    takeIf { isAdded }?.activity
                        ?.takeIf { !it.isFinishing && !it.isDestroyed }
                        ?.let {
                            try {
                                // "vibrator" is the system service name for the Vibrator. Calling
                                // cancel first stops any running pattern before the new 500 ms
                                // buzz.
                                val vibrator = context?.getSystemService("vibrator") as Vibrator?
                                vibrator?.cancel()
                                // VibrationEffect exists from API 26. Older releases use the
                                // deprecated vibrate(long) with the same 500 ms length.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    vibrator?.vibrate(
                                        VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE)
                                    )
                                } else {
                                    vibrator?.vibrate(500L)
                                }
                            } catch (e: Throwable) {
                                // Any failure, such as a missing vibrate permission, is logged and
                                // swallowed, so the observer never crashes the screen.
                                ExceptionLogger.logException(e)
                            }
                        }
                }
            }

            else -> {
                with(f) {
                    // Every kind outside 0 to 5, negatives included, ends here and ignores the
                    // observed value.
                    communicator.toggleOverlay(shouldShow = true, isForUnavailability = false)
                }
            }
        }
    }

}
