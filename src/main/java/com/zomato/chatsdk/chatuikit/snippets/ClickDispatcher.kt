/*
 * Routes one click to whichever object and behaviour this instance was built for: onClick switches
 * on actionId, casts target to the type that branch expects, and then calls that object's
 * listener, view model, lifecycle method or view. Both target and actionId are fixed at
 * construction, so each pairing needs its own instance. Every cast is unchecked, so the runtime
 * type of target must match the id or the click throws ClassCastException. Any id outside 0 to 28
 * falls to the last branch, which expects a boxed tooltip controller.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.ViewPostRunnable
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zcommons.view.nitro.nitroTooltip.TooltipController
import com.zomato.crystal.v3.views.CrystalMapViewV3
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.crystal.view.CrystalMapView
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.init.DiningInitHolder
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.tracking.DiningFilterTracker.FilterAction
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.gamification.handcricket.lobby.HCLobbyFragment
import com.zomato.gamification.trivia.views.TriviaToolbar
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.snippets.locationsnippetinputtype1.LocationSnippetInputType1View
import com.zomato.library.locations.address.snippets.locationsnippettype1.LocationSnippetType1View
import com.zomato.library.locations.address.v2.rv.RvHolder
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.address.v2.views.LocationTextFieldView
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.search.recyclerview.SearchRecyclerHolder
import com.zomato.library.mediakit.photos.photo.PhotosActivity
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.notifications.NotificationKitProducer
import com.zomato.notifications.permission.NotificationPermissionFragment
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature.SeeAllHelperActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResPageSectionViewHolder
import com.zomato.restaurantkit.newRestaurant.view.ZMenuGallery
import com.zomato.reviewsFeed.ReviewActivity
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType14Holder
import com.zomato.reviewsFeed.feed.snippets.viewholder.IconHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.SnippetHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.TagsHolder
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.zdatakit.interfaces.ReviewClickListener
import kotlin.jvm.internal.Ref

/**
 * Shared click listener; [actionId] selects which click behaviour of [target] runs.
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val actionId: Int) : View.OnClickListener {

    /**
     * p0 is the view that was clicked. Only some branches use it: the map branches forward it, the
     * review branch passes it on, the toolbar branch requires it and the search branch reads its
     * context.
     */
    override fun onClick(p0: View?) {
        when (actionId) {
            0 -> {
                // After this cast, the compiler treats target as that type for the rest of the
                // branch, so the next line can use its members directly.
                target as ExpandableTextSnippet
                target.interaction?.onTextSnippetClicked(target.bubbleData)
            }
            1 -> {
                target as ChatActionSnippet
                target.listener?.onActionClicked(target.actionData)
            }
            2 -> {
                target as CrystalMapViewV3
                // All three steps run in order on every tap: the map fragment is told first, then
                // the same view goes to any external listener, and the hint is hidden even when
                // both of those are null.
                target.mapFragment?.onMapClicked()
                target.externalClickListener?.onClick(p0)
                target.hintContainer.visibility = View.GONE
            }
            3 -> {
                target as CrystalFragmentV2
                // takeUnless gives null for a finishing activity, so back is pressed only on an
                // attached activity that is not finishing.
                target.activity?.takeUnless { it.isFinishing }?.onBackPressed()
            }
            4 -> {
                target as CrystalMapView
                target.mapFragment?.onMapClicked()
                target.externalClickListener?.onClick(p0)
                target.hintContainer.visibility = View.GONE
            }
            5 -> {
                target as DiningFilterFragment
                // The clear-all action is tracked on every click, even when no filter is applied.
                target.trackFilterAction(FilterAction.ClearAll)
                var selectedFilters: List<FilterObject.FilterItem>? = null
                // With nothing applied, selectedFilters stays null and the callback receives null
                // instead of a list. The model id comes from the container when both it and its
                // modelID are non-null; otherwise the fragment's own modelId is used.
                if (target.hasAppliedFilters()) {
                    selectedFilters = target.filterDataProvider?.clearAllFilters(target.filterContainer?.modelID ?: target.modelId)
                }
                target.filterCallback?.onFilterDialogClearAllClicked(selectedFilters)
                // dismissAllowingStateLoss still dismisses if the fragment's state has already
                // been saved.
                target.dismissAllowingStateLoss()
            }
            6 -> {
                target as DiningSearchV14Fragment
                // If the view or its context is null, the whole branch is skipped.
                p0?.context?.let { safeContext ->
                    val searchIconData = target.getSearchViewModel().headerDataLD.value?.rightIcons?.let {
                        ListUtils2.getItemAt(0, it)
                    }
                    val clickAction = searchIconData?.clickAction
                    // The else branch belongs to this if. So when a click action exists but the
                    // fragment is not added, or its activity is finishing or destroyed, nothing
                    // happens and search is not opened. Only a missing action opens search, with
                    // the source "search_icon".
                    if (clickAction != null)
                        target.takeIf {
                            it.isAdded
                        }?.activity?.let {
                            if (!it.isFinishing && !it.isDestroyed) {
                                DiningClickActionHandler.handleActionItemData(
                                    clickAction,
                                    it,
                                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                                )
                            }
                        }
                    else
                        DiningInitHolder.communicator?.openSearch(
                            safeContext,
                            target.getSearchViewModel().searchID,
                            null,
                            target.getSearchViewModel().extraQueryParamsMap?.let { it["page_type"] },
                            "search_icon",
                            target.getSearchViewModel().createStrippedFilter(),
                            target.getSearchViewModel().searchPiggybackData,
                            null,
                            target.pageSource,
                            null,
                            false,
                            null
                        )
                }
            }
            7 -> {
                target as HCLobbyFragment
                // The header click action may be null here and is passed as it is. The same header
                // data is then tracked as a "tap", after the action has been handled.
                target.viewModel?.handleActionItemData(target.viewModel?.currentResponse?.value?.headerData?.clickAction,
                    null)
                OrderingUiKitHelper.trackHeaderEvent(target.viewModel?.currentResponse?.value?.headerData,
                    "tap",
                    null,
                    null,
                    null)
            }
            8 -> {
                target as TriviaToolbar
                // p0!! throws if the click arrives with a null view. The icon sent on is the one
                // at index 1 of the left icon array.
                target.interaction?.onButtonClicked(p0!!, target.toolbarData?.leftIconArray?.let {
                    ListUtils2.getItemAt(1, it)
                })
            }
            9 -> {
                target as AddressFormActivity
                // The view model is told about the back press before the activity finishes.
                target.getViewModel().onBackPressed()
                target.finish()
            }
            10 -> {
                target as LocationSnippetInputType1View
                target.interaction?.onLocationSnippetInputType1Click(target.data)
            }
            11 -> {
                target as LocationSnippetType1View
                // A right icon that has a click action takes priority. The container click is
                // reported only when that chain evaluates to null, for example when there is no
                // right icon action.
                target.data?.rightIcon?.clickAction?.let {
                    target.interaction?.onLocationSnippetType1RightIconClicked(it)
                } ?: (target as LocationSnippetType1View).run {
                    interaction?.onLocationSnippetType1ContainerClicked(data)
                }
            }
            12 -> {
                target as RvHolder
                target.onItemClicked()
            }
            13 -> {
                target as ConfirmLocationFragment
                target.viewmodel.submit()
            }
            14 -> {
                target as LocationTextFieldView
                // The click is forwarded only while the right action view is visible. callOnClick
                // runs that view's listener directly.
                if (target.rightActionView?.visibility == View.VISIBLE)
                    target.rightActionView?.callOnClick()
            }
            15 -> {
                target as SaveAddressFragment
                target.communicator.onDismissRequested()
            }
            16 -> {
                target as SearchRecyclerHolder
                // The action is always reported with the fixed value "location_page".
                target.interaction?.onActionClicked("location_page")
            }
            17 -> {
                target as PhotosActivity
                target.takeUnless { it.isFinishing }?.onBackPressed()
            }
            18 -> {
                // With a ReviewClickListener, the original review object is passed. Any other
                // listener gets the clicked view. With no listener, the click does nothing.
                val snippet = target as ReviewTextSnippetForList
                val listener = snippet.clickListener
                if (listener != null) {
                    if (listener is ReviewClickListener) {
                        listener.onReviewClicked(snippet.originalReview)
                    } else {
                        listener.onClick(p0)
                    }
                }
            }
            19 -> {
                target as WriteReviewFragment
                val h = target.handler
                // The runnable is posted to the fragment's handler, so its work runs later rather
                // than inside this click. When the handler is null, nothing is posted.
                h?.post(ViewPostRunnable(target, 14))
            }
            20 -> {
                target as NotificationPermissionFragment
                // The permission action is tracked with false first. The callback then hears of
                // the dismissal before the dialog is dismissed.
                NotificationKitProducer.getTracker()?.trackPermissionAction(false,
                    NotificationTracking.NotificationEventSourceType.TYPE_UNSPECIFIED)
                target.callback?.onDismissed()
                target.dismissAllowingStateLoss()
            }
            21 -> {
                target as SeeAllHelperActivity
                // This is a static call that takes the activity as its argument.
                SeeAllHelperActivity.onBackClicked(target)
            }
            22 -> {
                target as ResPageSectionViewHolder
                target.interaction.onSectionClicked()
            }
            23 -> {
                target as ZMenuGallery
                // This moves one page forward from the current one, for example from page 2 to
                // page 3.
                target.viewPager.currentItem = target.viewPager.currentItem + 1
            }
            24 -> {
                target as ReviewActivity
                // Back is pressed only while the activity is not finishing.
                target.takeUnless { it.isFinishing }?.onBackPressed()
            }
            25 -> {
                target as FeedSnippetType14Holder
                // The right icon is marked as selected before updateIcon runs, so the redraw sees
                // the new selection. Tracking and the interaction callback follow, in that order.
                target.data?.selectedIcon = target.data?.rightIcon
                target.updateIcon()
                (TrackingManager.provider?.getTrackingProvider())
                    ?.run {
                        trackClick(target.data?.rightIcon)
                    }
                target.interaction?.rightIconClicked()
            }
            26 -> {
                target as IconHolder
                target.onIconClicked()
            }
            27 -> {
                target as TagsHolder
                // The tags callback runs only when data is non-null, and it receives that data
                // together with its tracking list.
                target.data?.let {
                    target.interaction?.onHorizontalTagsSnippetLayoutClicked(it, it.feedPostTrackingDataList)
                }
            }
            28 -> {
                target as SnippetHolder
                // The option is always selected with the value 1.
                target.selectOption(1)
            }
            else -> {
                // Ref.ObjectRef is Kotlin's box for a captured mutable local. Its element is cast
                // to a nullable TooltipController, so dismiss runs only when the box holds a
                // controller.
                target as Ref.ObjectRef<*>
                (target.element as TooltipController?)?.dismiss()
            }
        }
    }
}
