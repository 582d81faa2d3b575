/*
 * Routes LiveData emissions from many unrelated screens through one Observer class. Each instance
 * pairs a target object with an integer kind, and onChanged casts both the target and the emitted
 * value to the types that kind expects before it updates views, starts navigation or calls a
 * helper. Kinds 0 to 28 each have their own branch, and any other kind, negative ones included,
 * falls to the DineTableReviewFragment alert handler. The class keeps no state beyond its two
 * constructor values, so one instance serves one target and one LiveData. A kind that does not
 * match the target or value type throws ClassCastException when a value arrives, not when the
 * observer is built.
 */
package com.application.zomato.brandreferral.view

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.application.zomato.R
import com.application.zomato.collections.v14.models.CollectionApiResponseV2
import com.application.zomato.collections.v14.views.CollectionDetailsFragment
import com.application.zomato.gold.newgold.history.GenericTabResponse
import com.application.zomato.gold.newgold.history.GoldHistoryActivity
import com.application.zomato.gold.newgold.history.GoldHistoryFragment
import com.application.zomato.language.sideProfile.genericFormV2.GenericFormActivityV2
import com.application.zomato.legendsCalendar.view.LegendsCalendarFragment
import com.application.zomato.nitro.home.listfragment.rv.data.HomeSmallCardData
import com.application.zomato.notification.NotificationPrefsFragment
import com.application.zomato.phoneverification.view.PhoneVerificationActivity
import com.application.zomato.phoneverification.view.PhoneVerificationFragment
import com.application.zomato.pro.membership.domain.ProMembershipDomainData
import com.application.zomato.pro.membership.view.ProMembershipFragment
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.red.screens.faq.GoldFaqFragment
import com.application.zomato.red.screens.refundMembership.view.ProMembershipRefundFragment
import com.application.zomato.subscription.view.SubscriptionAlertCallback
import com.application.zomato.subscription.view.SubscriptionFragment
import com.application.zomato.tabbed.home.HomePipLifecycleObserver
import com.application.zomato.trainOrdering.TrainOrderingFragment
import com.application.zomato.user.cover.view.CoverPhotoFragment
import com.application.zomato.user.profile.beenhere.BeenHereFragment
import com.application.zomato.zfe.ZFEDashboardFragment
import com.application.zomato.zfe.ZFEPillData
import com.application.zomato.zfe.ZFEPillHelper
import com.application.zomato.zomatoMoney.ZomatoMoneyLandingPageFragment
import com.application.zomato.zplv2.view.ZPLMatchFragment
import com.calvizo.calvizoCommonsKit.base.RecyclerViewCallback
import com.calvizo.calvizoCommonsKit.base.data.DeliveryBgData
import com.calvizo.calvizoCommonsKit.base.rv.BaseRecyclerViewInitializerImpl
import com.calvizo.calvizoCommonsKit.databinding.DeliveryBgBinding
import com.grofers.quickdelivery.quickDeliveryCrystalPage.genericbottomsheet.GenericBottomSheet
import com.grofers.quickdelivery.quickDeliveryCrystalPage.view.CrystalTopFragmentV2
import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryPageModel
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderFragment
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.library.zomato.ordering.dine.tableReview.domain.DineTableReviewViewModelImpl
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewFragment
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.library.zomato.ordering.utils.CustomAlertPopupUtils
import com.library.zomato.ordering.utils.ZTracker
import com.library.zomato.ordering.utils.ZUtilKT
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.nocontentview.NoContentDefaults
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.popups.BaseAlertPopupUtils
import com.zomato.commons.events.CommonsEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.android.countrychooser.CountryChooserActivity
import com.zomato.android.zcommons.overlay.NitroOverlay
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.TriviaRefreshPagesModel
import com.zomato.ui.android.toolbar.ZToolBar
import com.zomato.ui.lib.snippets.SnippetResponseData
import eightbitlab.com.blurview.BlurView
import kotlin.jvm.internal.Ref

/**
 * Observer shared by several screens; [kind] selects which screen's handler runs for [target].
 */
@Suppress("UNCHECKED_CAST")
class SwitchingObserver(val target: Any, val kind: Int) : Observer<Any?> {

    /**
     * Called on every emission of the observed LiveData. The value is untyped, so each branch
     * casts it first, and null is accepted only where that cast uses a nullable type.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as BrandReferralActivity
                val overlayData = value as NitroOverlayData?
                activity.nitroOverlay?.visibility = View.VISIBLE
                activity.nitroOverlay?.setItem(overlayData)
            }
            1 -> {
                val fragment = target as CollectionDetailsFragment
                val resource = value as Resource<*>?
                if (resource != null) {
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            // Success first marks any pending load-more as finished and sets
                            // overlayType 0, then fills the list only when the response is
                            // non-null.
                            fragment.adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                            fragment.homeNitroOverlay.overlayType = 0
                            val response = resource.data as CollectionApiResponseV2?
                            if (response != null) {
                                // The repository's current request type tells a first page from a
                                // later one. NORMAL replaces the adapter contents and puts a
                                // HomeSmallCardData header built from the title, subtitle, count
                                // (0 when null) and image in front of the collection items.
                                // LOAD_MORE appends only the collection items after the rows
                                // already shown. Any other request type leaves the list untouched.
                                when (fragment.collectionDetailsViewModel.repository.requestType) {
                                    RequestType.NORMAL -> {
                                        val items = ArrayList<UniversalRvData>()
                                        items.add(HomeSmallCardData(response.title, response.subtitle, response.count ?: 0, response.image, null, null, 2, null))
                                        CollectionDetailsFragment.addCollectionItems(response, items)
                                        fragment.adapter.setData(items)
                                    }
                                    RequestType.LOAD_MORE -> {
                                        val items = ArrayList<UniversalRvData>()
                                        CollectionDetailsFragment.addCollectionItems(response, items)
                                        HelperAdapter.appendItems(fragment.adapter, items)
                                    }
                                    else -> {}
                                }
                            }
                        }
                        Resource.Status.LOADING -> {
                            // During a load-more the existing rows stay visible, so overlayType is
                            // switched to 2 only for other request types.
                            if (fragment.collectionDetailsViewModel.repository.requestType != RequestType.LOAD_MORE) {
                                fragment.homeNitroOverlay.overlayType = 2
                            }
                        }
                        Resource.Status.ERROR -> {
                            // A failed first page sets overlay sizeType 1 and overlayType 1 to
                            // cover the screen. A failed load-more only puts the footer into its
                            // error state, so rows already shown remain.
                            when (fragment.collectionDetailsViewModel.repository.requestType) {
                                RequestType.NORMAL -> {
                                    fragment.homeNitroOverlay.sizeType = 1
                                    fragment.homeNitroOverlay.overlayType = 1
                                }
                                RequestType.LOAD_MORE -> {
                                    fragment.adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR)
                                }
                                else -> {}
                            }
                        }
                        else -> {}
                    }
                }
            }
            2 -> {
                val activity = target as GoldHistoryActivity
                // The emitted value is not read. Any emission, null included, asks the view model
                // to refresh.
                activity.viewmodel.refresh()
            }
            3 -> {
                val fragment = target as GoldHistoryFragment
                val resource = value as Resource<*>?
                if (resource != null) {
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            // overlayType is written both to the overlay and to its current data
                            // object, and setItem is then called with that data, so the overlay
                            // re-renders from data whose type is 0. When the overlay has no data
                            // object, setItem receives null.
                            fragment.overlay.overlayType = 0
                            val overlay = fragment.overlay
                            val overlayData = overlay.data
                            overlayData?.overlayType = 0
                            overlay.setItem(overlayData)
                            fragment.adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                            val response = resource.data as GenericTabResponse?
                            val result = response?.result
                            if (result != null) {
                                // Results are curated into list rows and appended, never
                                // replacing, so each successful page adds to the earlier ones.
                                val items = SearchResultCurator.curate(result)
                                HelperAdapter.appendItems(fragment.adapter, items)
                            }
                            if (response != null) {
                                // page_success tracking fires whenever a response exists, even
                                // when that response carries no result.
                                OrderingUiKitHelper.trackingProvider.handleTracking(response, "page_success")
                            }
                        }
                        Resource.Status.LOADING -> {
                            // An adapter that already has rows shows progress in the load-more
                            // footer. An empty one shows the full overlay with type 3 instead,
                            // written the same two ways as on success.
                            if (fragment.adapter.itemCount > 0) {
                                fragment.adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED)
                            } else {
                                fragment.overlay.overlayType = 3
                                val overlay = fragment.overlay
                                val overlayData = overlay.data
                                overlayData?.overlayType = 3
                                overlay.setItem(overlayData)
                            }
                        }
                        Resource.Status.ERROR -> {
                            // Errors follow the same split as loading. With rows present, only the
                            // footer shows the error. Otherwise the overlay gets type 1 plus a
                            // NoContentViewData that describes the cause.
                            if (fragment.adapter.itemCount > 0) {
                                fragment.adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR)
                            } else {
                                val overlay = fragment.overlay
                                val overlayData = overlay.data
                                // When the overlay has no data object, no NoContentViewData is
                                // built, and setItem below is still called, with null.
                                if (overlayData != null) {
                                    overlayData.overlayType = 1
                                    val noContentViewData = NoContentViewData()
                                    // Without a network connection the no-content type is 0. With
                                    // a connection, a null or empty message gives type 1, and a
                                    // non-empty message gives type -1 with the default image and
                                    // that message. For example, the message "Server busy" yields
                                    // type -1 showing "Server busy".
                                    if (NetworkUtils.isNetworkAvailable()) {
                                        val message = resource.message
                                        if (TextUtils.isEmpty(message)) {
                                            noContentViewData.type = 1
                                        } else {
                                            noContentViewData.type = -1
                                            noContentViewData.image = NoContentDefaults.image
                                            noContentViewData.message = message ?: ""
                                        }
                                    } else {
                                        noContentViewData.type = 0
                                    }
                                    overlayData.noContentViewData = noContentViewData
                                }
                                overlay.setItem(overlayData)
                            }
                        }
                        else -> {}
                    }
                }
            }
            4 -> {
                val activity = target as GenericFormActivityV2
                // The emitted value is ignored. The form views are refreshed first, and only then
                // is the submit state updated with true.
                activity.refreshViews()
                activity.updateSubmitState(true)
            }
            5 -> {
                val fragment = target as LegendsCalendarFragment
                val colorData = value as ColorData?
                if (fragment.context != null) {
                    val context = fragment.context
                    val color = context?.let { ViewUtils2.getColorFromData(it, colorData) }
                        ?: ResourceUtils.getColor(R.color.sushi_pink_900)
                    fragment.backgroundView1?.setBackgroundColor(color)
                    fragment.backgroundView2?.setBackgroundColor(color)
                    fragment.backgroundView3?.setBackgroundColor(color)
                    fragment.backgroundView4?.setBackgroundColor(color)
                }
            }
            6 -> {
                val blurView = target as BlurView
                // Only an emitted true shows the blur. Both false and null remove it from layout
                // with GONE rather than INVISIBLE.
                val visible = value as Boolean?
                blurView.visibility = if (visible == true) View.VISIBLE else View.GONE
            }
            7 -> {
                val fragment = target as NotificationPrefsFragment
                val isLoading = value as Boolean?
                val progressView = fragment.zprogressview
                // The progress view and the button label swap. While loading, the progress view
                // shows and the button text is emptied. When loading ends, the progress view is
                // gone and the save-changes label returns.
                progressView.visibility = if (isLoading!!) View.VISIBLE else View.GONE
                fragment.button.text = if (!isLoading) ResourceUtils.getString(R.string.book_save_changes) else ""
            }
            8 -> {
                val fragment = target as PhoneVerificationFragment
                // The emitted value is not used. The country id comes from the fragment's own
                // countryCode value and is 3 when that value is null.
                val countryId = (fragment.countryCode.value as Int?) ?: 3
                ZTracker.trackEvent("country_selector_tapped", PhoneVerificationActivity.getTrackingCountryId(countryId), "", "", "", "", "")
                // The tap is tracked before the chooser opens. The chooser's result comes back to
                // this fragment's onActivityResult under request code 1037, so any handler there
                // must use the same code.
                fragment.startActivityForResult(Intent(fragment.activity, CountryChooserActivity::class.java), 1037)
            }
            // Delegates the domain data, which may be null, to a static handler on
            // ProMembershipFragment together with the fragment.
            9 -> ProMembershipFragment.handleDomainData(value as ProMembershipDomainData?, target as ProMembershipFragment)
            10 -> {
                val activity = target as QrCaptureActivity
                val overlayData = value as NitroOverlayData?
                if (overlayData != null) {
                    activity.overlay?.setItem(overlayData)
                    when (overlayData.overlayType) {
                        0 -> activity.overlayContainer?.visibility = View.GONE
                        1 -> activity.overlayContainer?.visibility = View.VISIBLE
                        2 -> activity.overlayContainer?.visibility = View.VISIBLE
                    }
                }
            }
            11 -> {
                val fragment = target as GoldFaqFragment
                // The title, possibly null, is forwarded to the listener. Nothing happens when no
                // listener is attached.
                fragment.listener?.onPageTitleReceived(value as String?)
            }
            12 -> {
                val fragment = target as ProMembershipRefundFragment
                val textData = value as ZTextData?
                if (textData != null) {
                    fragment.listener?.setHeaderTitle(textData)
                }
            }
            13 -> {
                val fragment = target as SubscriptionFragment
                val actionItem = value as ActionItemData?
                if (actionItem != null && actionItem.actionData is AlertData) {
                    val actionType = actionItem.actionType ?: ""
                    val alertData = actionItem.actionData as AlertData
                    if (actionType.equals("custom_alert_type_2", ignoreCase = true)) {
                        CustomAlertPopupUtils.showAlert(fragment.activity, alertData, SubscriptionAlertCallback(fragment))
                    } else if (actionType.equals("custom_alert", ignoreCase = true)) {
                        val context = fragment.context
                        val activity = fragment.activity
                        // Throws if the shared communicator has not been initialised yet
                        kotlin.reflect.p.l
                        // The base popup receives the fragment's context and activity separately,
                        // and either may be null if the fragment is detached when the emission
                        // arrives.
                        BaseAlertPopupUtils.showAlert("Nomnom", context, activity, alertData, null)
                    }
                }
            }
            // Delegates the event, which may be null, to a static handler on
            // HomePipLifecycleObserver together with the observer instance.
            14 -> HomePipLifecycleObserver.handleEvent(target as HomePipLifecycleObserver, value as CommonsEvent?)
            15 -> {
                val fragment = target as TrainOrderingFragment
                // This value must be non-null. The overlay always receives it, and the list rows
                // are cleared only when the overlay type is 1.
                val overlayData = value as NitroOverlayData
                (fragment.nitroOverlay as NitroOverlay).setItem(overlayData)
                if (overlayData.overlayType != 0 && overlayData.overlayType == 1) {
                    fragment.helperAdapter?.clearItems()
                }
            }
            16 -> {
                val fragment = target as CoverPhotoFragment
                // The data, null included, is passed unchanged to the overlay in the fragment's
                // binding.
                fragment.binding.overlay.setItem(value as NitroOverlayData?)
            }
            17 -> {
                val fragment = target as BeenHereFragment
                val list = value as PagedList<UniversalRvData>?
                if (list != null) {
                    fragment.adapter?.submitList(list)
                } else {
                    fragment.adapter?.setLoadState(if (NetworkUtils.isNetworkAvailable()) LoadState.FAILED else LoadState.INTERNET_NOT_AVBL)
                }
            }
            18 -> {
                val toolbar = target as ZToolBar
                // The title, possibly null, is passed straight to the toolbar.
                toolbar.setTitleString(value as String?)
            }
            19 -> {
                val fragment = target as ZFEDashboardFragment
                val updates = value as List<ZFEPillData>?
                val position = ZFEPillHelper.findPillsPosition(fragment.adapter).first
                if (position != null) {
                    // This is held in an IntRef so the task posted below can read its final value.
                    // It stays -1 when no updated pill is selected.
                    val selectedIndex = Ref.IntRef()
                    selectedIndex.element = -1
                    val horizontalData = fragment.adapter?.getItem(position) as? HorizontalRvData
                    for (pill in updates!!) {
                        if (horizontalData != null) {
                            val items = horizontalData.horizontalListItems
                            if (items != null) {
                                // Each updated pill is matched by id to its index inside the
                                // strip. The row is then notified with a PillPayload carrying that
                                // index and the new pill, so the row gets a partial rebind instead
                                // of a full one. An unmatched pill produces index -1, and that
                                // index is still sent. When several updates are selected, the last
                                // one's index wins.
                                val index = items.indexOfFirst { it is ZFEPillData && it.id == pill.id }
                                if (pill.isSelected == true) {
                                    selectedIndex.element = index
                                }
                                fragment.adapter?.notifyItemChanged(position, HorizontalListVR.HorizontalVRPayload.PillPayload(index, pill))
                            }
                        }
                    }
                    // Work receiving the fragment, the row position and the selected index is
                    // posted only when some selected pill was found. Posting it to the pills
                    // view's queue makes it run after this callback returns, once the payload
                    // notifications have been issued.
                    if (selectedIndex.element != -1) {
                        fragment.pillsView?.post(androidx.media3.exoplayer.drm.b_2(fragment, position, selectedIndex, 2))
                    }
                }
            }
            // Delegates the snippet response, possibly null, to a static handler on the landing
            // page fragment.
            20 -> ZomatoMoneyLandingPageFragment.handleSnippetResponse(target as ZomatoMoneyLandingPageFragment, value as SnippetResponseData?)
            21 -> {
                val fragment = target as ZPLMatchFragment
                val event = value as CommonsEvent
                // The model is null when the event data is not a TriviaRefreshPagesModel. Its
                // postBody is parsed from JSON into a map, and that map is passed to getData to
                // fetch the page again.
                val model = event.data as? TriviaRefreshPagesModel
                val postBody = ZUtilKT.parseJsonToMap(model?.postBody)
                fragment.viewModel?.getData(postBody)
            }
            22 -> {
                // The emitted callback is executed against the initializer's RecyclerView, so
                // producers can send work that needs the list itself.
                val initializer = target as BaseRecyclerViewInitializerImpl
                (value as RecyclerViewCallback).execute(initializer.recyclerView)
            }
            23 -> {
                val sheet = target as GenericBottomSheet
                val textData = value as ZTextData
                // The text is set first. Gravity then follows the text data's alignment and is
                // centered when no alignment is given.
                ViewUtils2.setTextData(sheet.binding.textView, textData)
                val textView = sheet.binding.textView
                if (textView != null) {
                    val textAlignment = textData.textAlignment
                    textView.gravity = if (textAlignment != null) ViewUtils2.getGravityFromAlignment(textAlignment) else Gravity.CENTER
                }
            }
            24 -> {
                val fragment = target as CrystalTopFragmentV2
                val bgData = value as DeliveryBgData?
                if (bgData != null) {
                    val root = (fragment.getBinding() as DeliveryBgBinding).bgLayout.root
                    // The bottom padding comes from the view model and is 0 when there is no view
                    // model or no value.
                    root.setPadding(0, 0, 0, fragment.viewModel?.getDeliveryBgDataBottomPadding() ?: 0)
                    val snippet = fragment.bgSnippet
                    if (snippet != null) {
                        snippet.data = bgData
                        val image = bgData.image
                        val animationUrl = image?.animationData?.url
                        val binding = snippet.binding
                        // The media are chosen in order. A non-empty animation URL shows the
                        // Lottie view and hides the image. Otherwise a non-empty image URL shows
                        // the image and hides the animation. Otherwise both are hidden.
                        if (!animationUrl.isNullOrEmpty()) {
                            binding?.lottieView?.setAnimationFromUrl(ListUtils2.getValidUrl(image?.animationData?.url))
                            binding?.imageView?.visibility = View.GONE
                            binding?.lottieView?.visibility = View.VISIBLE
                        } else if (!image?.url.isNullOrEmpty()) {
                            ViewUtils2.setImageData(binding?.imageView, image)
                            binding?.imageView?.visibility = View.VISIBLE
                            binding?.lottieView?.visibility = View.GONE
                        } else {
                            binding?.imageView?.visibility = View.GONE
                            binding?.lottieView?.visibility = View.GONE
                        }
                        // A task built from the snippet is posted to the root container's message
                        // queue, so it runs after the media and colors below have been applied.
                        binding?.rootContainer?.post(androidx.appcompat.app.RunnableDispatcher(snippet, 24))
                        val colors = bgData.colors
                        if (colors != null) {
                            val context = binding?.rootContainer?.context
                            val colorInts = ArrayList<Int>()
                            // A color that cannot be resolved is skipped, and so is every color
                            // when the container has no context, so the gradient gets only the
                            // colors that resolved.
                            for (colorData in colors) {
                                val color = if (context != null) ViewUtils2.getColorFromData(context, colorData) else null
                                if (color != null) {
                                    colorInts.add(color)
                                }
                            }
                            val gradientColors = colorInts.toMutableList()
                            if (gradientColors.isNotEmpty()) {
                                // A gradient needs at least two colors
                                if (gradientColors.size < 2) {
                                    // A single resolved color is duplicated to make a flat fill.
                                    // For example, one red becomes [red, red].
                                    gradientColors.add(gradientColors[0])
                                }
                                // The snippet's own GradientDrawable is reused, reconfigured as a
                                // linear rectangle and set as the container background. When no
                                // color resolves, the previous background stays.
                                val drawable = snippet.gradientDrawable
                                drawable.setColors(gradientColors.toIntArray())
                                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT)
                                drawable.setShape(GradientDrawable.RECTANGLE)
                                binding?.rootContainer?.setBackgroundDrawable(drawable)
                            }
                        }
                    }
                    (fragment.getBinding() as DeliveryBgBinding).bgLayout.root.visibility = View.VISIBLE
                } else {
                    (fragment.getBinding() as DeliveryBgBinding).bgLayout.root.visibility = View.GONE
                }
            }
            25 -> {
                val sheet = target as TipsCartBottomSheet
                val pair = value as Pair<Intent, Number>?
                if (pair != null && sheet.isAdded) {
                    val activity = sheet.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        sheet.startActivityForResult(pair.first, pair.second.toInt())
                    }
                }
            }
            26 -> {
                val fragment = target as DineHistoryOrderFragment
                // The model must be non-null. Its flags decide what refreshes: the header, the
                // overlay and the list rows each update only when their own flag is set.
                val model = (value as DineHistoryPageModel?)!!
                if (model.updatePageHeader) {
                    fragment.listener?.setPageHeader(model.pageHeaderData)
                }
                if (model.updateNitroOverlay) {
                    (fragment.nitroOverlay as NitroOverlay).setItem(model.nitroOverlayData)
                }
                if (model.updateRvItems) {
                    fragment.adapter.setData(model.rvItems)
                }
                // Payloads are applied on every emission regardless of the flags, and
                // rvPayloadsConsumed is called on the model only after they have been applied.
                val rvPayloads = model.rvPayloads
                DineUtils.applyPayloads(fragment.adapter, rvPayloads)
                model.rvPayloadsConsumed()
            }
            27 -> {
                val fragment = target as DinePaymentStatusFragment
                val actionItem = value as ActionItemData?
                if (actionItem != null && fragment.isAdded) {
                    val activity = fragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        CrystalActionUtils.resolveActionItem(actionItem, activity, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                    }
                }
            }
            28 -> {
                val viewModel = target as DineTableReviewViewModelImpl
                val event = value as CommonsEvent
                // Only event data equal to the string dine_event_payment_success invokes the
                // payment-success callback. Any other string, and any non-string data, is ignored.
                if ((event.data as? String) == "dine_event_payment_success") {
                    viewModel.onPaymentSuccess.invoke()
                }
            }
            else -> DineTableReviewFragment.handleAlertAction(target as DineTableReviewFragment, value as AlertActionData?)
        }
    }
}
