/*
 * Sends LiveData changes to many unrelated screens through one Observer type. Each instance pairs
 * a target object with an integer kind. onChanged casts the target to the class that kind expects,
 * casts the incoming value to the matching payload type, and updates that target's views or state.
 * An instance holds nothing besides these two fields, and a kind paired with the wrong target
 * fails at its first cast. Kinds 0 to 28 are matched explicitly, and any other number falls
 * through to the menu-tab scroll handler at the end.
 */
package androidx.camera.camera2.internal

import android.hardware.SensorManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.camera.view.f_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.application.zomato.brandreferral.view.BrandReferralActivity
import com.application.zomato.collections.v14.views.CollectionDetailsFragment
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.application.zomato.gold.newgold.history.GoldHistoryFragment
import com.application.zomato.login.OnClickDispatcher
import com.application.zomato.pro.membership.domain.ProMembershipPageState
import com.application.zomato.pro.membership.view.ProMembershipFragment
import com.application.zomato.qrScanner.data.ZQrScanPageData
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.qrScanner.view.QrCodeEditorActionListener
import com.application.zomato.qrScanner.view.QrCodeKeyListener
import com.application.zomato.qrScanner.view.QrCodeTextWatcher
import com.application.zomato.red.planpage.view.ClickListenerAction
import com.application.zomato.red.screens.faq.GoldFaqFragment
import com.application.zomato.red.screens.refundMembership.view.ProMembershipRefundFragment
import com.application.zomato.user.drawer.DrawerFragment
import com.application.zomato.user.profile.beenhere.BeenHereFragment
import com.application.zomato.zfe.ZFEDashboardFragment
import com.application.zomato.zfe.ZFEOnboardingFragment
import com.application.zomato.zomatoMoney.ZomatoMoneyLandingPageData
import com.application.zomato.zomatoMoney.ZomatoMoneyLandingPageFragment
import com.calvizo.calvizoCommonsKit.databinding.CrystalTopFragmentBinding
import com.grofers.quickdelivery.quickDeliveryCrystalPage.view.CrystalTopFragmentV2
import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentActivity
import com.library.zomato.ordering.crystalrevolution.view.InstructionsBottomSheet
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.data.ZMenuTab
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutBottomSheetListener
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.DineBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderFragment
import com.library.zomato.ordering.dine.paymentStatus.domain.ActiveOrdersToggleData
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewBottomSheetListener
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewFragment
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeFragment
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Fragment
import com.library.zomato.ordering.gifting.GiftingFragment
import com.library.zomato.ordering.history.view.GenericHistoryFragment
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.helpers.MenuCartHelper
import com.library.zomato.ordering.menucart.models.MenuTabsLayoutUiData
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.library.zomato.ordering.menucart.rv.viewholders.MenuEventViewHolder
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.library.zomato.ordering.menucart.viewmodels.MenuTabFragmentViewModelImpl
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.bottomsheet.FilterDTO
import com.zomato.android.zcommons.nocontentview.NoContentImages
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.events.CommonsEvent
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ListHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.commons.perftrack.PerfTracker
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.organisms.snippets.floatingwidget.FloatingPillWidget
import com.zomato.ui.lib.organisms.snippets.floatingwidget.ZFloatingPillWidgetData

/**
 * LiveData observer that forwards every change to the owner held in [target]; [kind] selects the handling.
 */
class y(val target: Any?, val kind: Int) : Observer<Any?> {
    /**
     * LiveData calls this on the main thread with each new value. Every branch starts by casting
     * target, so the cast in a branch decides which owner that kind may be registered with.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 only hand the value, null included, to the target's own setValue and
            // do nothing else.
            0 -> {
                (target as z.a_2).setValue(value)
            }
            
            1 -> {
                (target as f_2).setValue(value)
            }
            
            // Shows the message as a short toast only while the activity is neither finishing nor
            // destroyed. A null or empty string is dropped without any feedback.
            2 -> {
                val activity = target as BrandReferralActivity
                val message = value as String?
                val aliveActivity = if (!activity.isFinishing && !activity.isDestroyed) activity else null
                if (null != aliveActivity && !TextUtils.isEmpty(message)) {
                    Toast.makeText(aliveActivity, message, Toast.LENGTH_SHORT).show()
                }
            }
            
            // Delegates entirely to a static handler on the fragment class and passes the raw,
            // uncast value.
            3 -> {
                CollectionDetailsFragment.onDataChanged(target as CollectionDetailsFragment, value)
            }
            
            // Shows the cart button with the new data, or hides it when the data is null. When the
            // binding or its cart button is gone, the whole change is ignored.
            4 -> {
                val fragment = target as GoldCartFragment
                val cartButtonData = value as NewCartButton.CartButtonData?
                val cartButton = fragment.binding?.cartButton
                if (null != cartButton) {
                    if (null != cartButtonData) {
                        fragment.binding?.cartButton?.setData(cartButtonData)
                        // Queues the follow-up runnable on the view instead of running it now, and
                        // only when the fragment still has a view.
                        if (null != fragment.view) fragment.view?.post(g1(fragment, 23))
                    }
                    // Visibility is set even when the data is null, so a null emission hides a
                    // button that was shown earlier.
                    cartButton.visibility = if (null != cartButtonData) View.VISIBLE else View.GONE
                }
            }
            
            5 -> {
                // Delegates to a static handler on the fragment class with the raw value.
                GoldHistoryFragment.onDataChanged(target as GoldHistoryFragment, value)
            }
            
            6 -> {
                // Delegates to a static handler and passes the value cast to the page state type,
                // which may be null.
                ProMembershipFragment.onPageStateChanged(target as ProMembershipFragment, value as ProMembershipPageState?)
            }
            
            // Builds the whole QR code entry screen from the page data. A null page data leaves
            // the screen as it is.
            7 -> {
                val activity = target as QrCaptureActivity
                val pageData = value as ZQrScanPageData?
                if (null != pageData) {
                    activity.initViews()
                    activity.updateViews()
                    activity.updateViews()
                    ViewUtils2.setTextData(activity.headerTitleView, pageData.headerTitle)
                    // Only the first header button entry is used. An empty or missing list leaves
                    // headerButtonData null.
                    val headerButtonData = pageData.headerButtonData?.let { ListUtils2.getItemAt(0, it) }
                    // clickListenerSet holds the Unit result of the safe setOnClickListener call.
                    // It is therefore null when there is no button data or no header button view,
                    // and in both cases the header button is made invisible.
                    val clickListenerSet = headerButtonData?.let { buttonData ->
                        val headerButton = activity.headerButton
                        if (null != headerButton) headerButton.setButtonData(buttonData)
                        activity.headerButton?.setOnClickListener(OnClickDispatcher(3, buttonData, activity))
                    }
                    if (null == clickListenerSet) activity.headerButton?.setVisibility(View.INVISIBLE)
                    ViewUtils2.setTextData(activity.collapsedTitleView, pageData.sheetCollapsedTitle)
                    // The hint becomes null when the collapsed text field or its placeholder is
                    // missing.
                    activity.collapsedInputView?.hint = pageData.sheetCollapsedTextField?.placeholder?.text
                    ViewUtils2.setTextData(activity.expandedTitleView, pageData.sheetExpandedTitle)
                    activity.submitButton?.setButtonDataWithPadding(pageData.sheetExpandedButtonData, R.dimen.dimen_0)
                    // The format string decides the layout of the code boxes. It is read once to
                    // count boxes and once more to build views.
                    val format = pageData.sheetExpandedTextField?.format
                    if (null != format) {
                        // One input box per 'X' in the format, one divider per '-'
                        for (index in format.indices) if (format[index] == 'X') activity.codeLength++
                        val fieldWidth = (ViewUtils2.getScreenWidth(activity) / (activity.codeLength * 1.5)).toInt()
                        // Worked example for the width: on a 1080 px screen with format
                        // "XXXX-XXXX", codeLength is 8 and each box is 1080 / (8 * 1.5) = 90 px
                        // wide. fieldId then advances once per character.
                        var fieldId = 0
                        for (symbol in format) {
                            // Because the id advances for every character, dividers included, view
                            // ids follow the character position. For "XX-XX" the boxes get ids 0,
                            // 1, 3 and 4.
                            val nextFieldId = fieldId + 1
                            // A character other than 'X' or '-' adds no view but still uses up an
                            // id.
                            if (symbol == 'X') {
                                val field = ZTextInputField(activity)
                                field.setEditable(true)
                                field.setMaxLines(1)
                                field.setId(fieldId)
                                field.setTextAlignment(4)
                                field.setEditTextColor(activity.getResources().getColor(R.color.sushi_grey_600))
                                // Each box takes a single line of centred text, a grey text colour
                                // and a fixed width with wrap-content height.
                                field.setInputType(4097)
                                if (Build.VERSION.SDK_INT >= 26) field.setImportantForAutofill(2)
                                field.editText.setGravity(17)
                                field.setLayoutParams(ViewGroup.LayoutParams(fieldWidth, -2))
                                // inputFields holds only the boxes, in format order. The listeners
                                // below use their index in this list, not their view id, as the
                                // position.
                                activity.inputFields.add(field)
                                activity.codeInputLayout?.addView(field)
                            } else if (symbol == '-') {
                                val container = activity.codeInputLayout
                                // Dividers are skipped when the container is missing, while boxes
                                // are still collected into inputFields.
                                if (null != container) {
                                    val divider = View(activity)
                                    // Each divider is a thin grey bar of fixed size, with macro
                                    // spacing margins on the sides and bottom and a larger top
                                    // margin.
                                    val params = LinearLayout.LayoutParams(ResourceUtils.getDimensionPixelSize(R.dimen.size15), ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano))
                                    params.gravity = 16
                                    divider.setLayoutParams(params)
                                    divider.setBackgroundColor(activity.getResources().getColor(R.color.sushi_grey_300))
                                    val spacing = R.dimen.sushi_spacing_macro
                                    ViewUtils2.setMargins(divider, spacing, R.dimen.size14, spacing, spacing)
                                    container.addView(divider)
                                }
                            }
                            fieldId = nextFieldId
                        }
                        // Each box gets its own text watcher, key listener and editor-action
                        // listener. All three carry the box's index, so the activity can tell
                        // which box raised an event.
                        activity.inputFields.forEachIndexed { index, field ->
                            val textWatcher = QrCodeTextWatcher(activity)
                            val keyListener = QrCodeKeyListener(activity)
                            val editorActionListener = QrCodeEditorActionListener(activity)
                            textWatcher.position = index
                            keyListener.position = index
                            editorActionListener.position = index
                            field.setTextWatcher(textWatcher)
                            field.editText.setOnKeyListener(keyListener)
                            field.editText.setOnEditorActionListener(editorActionListener)
                            // The box at index codeLength - 1 gets a different IME action from all
                            // the boxes before it.
                            field.editText.setImeOptions(if (index == activity.codeLength - 1) 6 else 5)
                        }
                    }
                    // The submit button is greyed while enteredCode() has a length other than
                    // codeLength. When the lengths match, the colour from the button data is left
                    // in place.
                    if (activity.enteredCode().length != activity.codeLength) activity.submitButton?.setButtonColor(ResourceUtils.getColor(R.color.sushi_grey_400))
                }
            }
            
            8 -> {
                // Shows the floating pill container only while a widget is present. The pill view
                // then receives data built from that widget, or null.
                val fragment = target as GoldFaqFragment
                val widget = value as FloatingPillWidget?
                fragment.floatingPillContainer?.setVisibility(if (null != widget) View.VISIBLE else View.GONE)
                val pillView = fragment.floatingPillView
                if (null != pillView) {
                    // pillData stays null for a null widget, so the pill view is cleared rather
                    // than left with older data.
                    var pillData: ZFloatingPillWidgetData? = null
                    if (null != widget) {
                        // Title and subtitle are wrapped with fixed text types and grey shades.
                        // Icon, click action and border colour are passed through unchanged.
                        val widgetData = ZFloatingPillWidgetData(
                            ZTextData.Companion.create(34, widget.title, colorRes = R.color.sushi_grey_900),
                            ZTextData.Companion.create(23, widget.subtitle, colorRes = R.color.sushi_grey_600),
                            widget.icon,
                            widget.clickAction,
                            widget.borderColor
                        )
                        // Runs before the data reaches the view, so the widget's base tracking
                        // data is already on the object the view receives.
                        widgetData.extractAndSaveBaseTrackingData(widget)
                        pillData = widgetData
                    }
                    pillView.setData(pillData)
                }
            }
            
            9 -> {
                val fragment = target as ProMembershipRefundFragment
                val list = value as List<UniversalRvData>?
                val adapter = fragment.getAdapter()
                // Replaces the refund adapter's data with the emitted list.
                adapter.setData(list!!)
            }
            
            10 -> {
                // A true flag paints a gradient background and registers the fragment as a sensor
                // listener. False or null clears the background, but only when the fragment has a
                // context.
                val fragment = target as DrawerFragment
                val isEnabled = value as Boolean?
                if (isEnabled == true) {
                    val context = fragment.context
                    if (null != context) {
                        // The gradient runs from pink 300 to pink 600, with corners rounded by the
                        // extra spacing dimension. It is skipped when there is no context.
                        val gradientColorData = GradientColorData(listOf(ColorData("pink", "300"), ColorData("pink", "600")))
                        gradientColorData.setCornerRadius(context.getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_extra))
                        fragment.backgroundView?.setBackground(gradientColorData.getLinearGradientColorDrawable(context, orientation = 1))
                    }
                    // The service lookup goes through the fragment's activity. When that is null,
                    // or the service is not a SensorManager, both stored fields end up null and no
                    // listener is registered.
                    val systemService = fragment.activity?.getSystemService("sensor")
                    val sensorManager = systemService as? SensorManager
                    fragment.sensorManager = sensorManager
                    val sensor = sensorManager?.getDefaultSensor(1)
                    fragment.accelerometer = sensor
                    // The fragment itself is passed as the listener, and the manager and sensor
                    // stored above are the ones used here.
                    fragment.sensorManager?.registerListener(fragment, sensor, 2, 2)
                } else if (null != fragment.context) {
                    fragment.backgroundView?.setBackground(null)
                }
            }
            
            11 -> {
                // Maps a load state onto either a full-screen overlay or the adapter's own load
                // indicator. A null state is ignored.
                val fragment = target as BeenHereFragment
                val state = value as LoadState?
                if (null != state) {
                    // LOADED always hides the overlay and also forwards the state to the adapter.
                    if (state == LoadState.LOADED) {
                        fragment.hideOverlay()
                        fragment.adapter?.setLoadState(state)
                    } else {
                        val adapter = fragment.adapter
                        // Any other state uses the overlay only while the adapter has no items.
                        // Once items exist, the state goes to the adapter instead, so loaded
                        // content is never covered.
                        if (null != adapter && adapter.itemCount == 0) {
                            when (state) {
                                LoadState.LOADED -> fragment.hideOverlay()
                                LoadState.LOADING -> {
                                    // The loading overlay is a progress overlay built from fixed
                                    // size, overlay and progress-bar types.
                                    val overlayData = NitroOverlayData()
                                    overlayData.sizeType = 3
                                    overlayData.overlayType = 2
                                    overlayData.progressBarType = 0
                                    fragment.binding.overlayView.setItem(overlayData)
                                }
                                LoadState.NO_CONTENT -> {
                                    // The empty-state overlay shows the empty "been there" title
                                    // and image, with a refresh listener built from the fragment.
                                    val overlayData = NitroOverlayData()
                                    overlayData.sizeType = 2
                                    overlayData.overlayType = 1
                                    overlayData.ncvRefreshClickListener = d0(fragment, 6)
                                    overlayData.ncvType = -1
                                    val noContentViewData = NoContentViewData()
                                    noContentViewData.type = -1
                                    noContentViewData.setTitle(R.string.ncv_empty_been_there)
                                    noContentViewData.image = NoContentImages.emptyState
                                    overlayData.noContentViewData = noContentViewData
                                    fragment.binding.overlayView.setItem(overlayData)
                                }
                                LoadState.FAILED -> {
                                    // ncvType is 1 when a network is available and 0 otherwise.
                                    // The failure overlay then gets a refresh listener built from
                                    // the fragment.
                                    val ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
                                    val overlayData = NitroOverlayData()
                                    overlayData.sizeType = 3
                                    overlayData.overlayType = 1
                                    overlayData.ncvRefreshClickListener = d1(fragment, 3)
                                    overlayData.ncvType = ncvType
                                    fragment.binding.overlayView.setItem(overlayData)
                                }
                                else -> Unit
                            }
                        } else {
                            fragment.adapter?.setLoadState(state)
                        }
                    }
                }
            }
            
            12 -> {
                // Delegates to a static handler with the value cast to a nullable Resource.
                ZFEDashboardFragment.onResourceChanged(target as ZFEDashboardFragment, value as Resource<*>?)
            }
            
            13 -> {
                // Resets the fragment before asking its click handler to refresh. The event's data
                // is passed only when it is GenericRefreshData, and null otherwise.
                val fragment = target as ZFEOnboardingFragment
                val event = value as CommonsEvent
                val refreshData = event.data as? GenericRefreshData
                fragment.resetState()
                fragment.clickHandler?.refresh(refreshData)
            }
            
            14 -> {
                // Fills the page header from navigation header data. A null value leaves the
                // header unchanged.
                val fragment = target as ZomatoMoneyLandingPageFragment
                val headerData = value as ZomatoMoneyLandingPageData.NavigationHeaderData?
                if (null != headerData) {
                    val titleView = fragment.titleView
                    // The title is set with a fixed text type and black colour, and only when the
                    // title view exists.
                    if (null != titleView) ViewUtils2.setTextData(titleView, ZTextData.Companion.create(35, headerData.titleData, colorRes = R.color.sushi_black))
                    val rightButton = headerData.rightButton
                    // With a right button that has an icon, the icon view shows it and the button
                    // view ends up hidden. Without an icon, the button view shows the button data
                    // and the icon view is hidden.
                    if (null != rightButton) {
                        fragment.rightButtonView?.setVisibility(View.VISIBLE)
                        val icon = rightButton.icon
                        if (null != icon) {
                            fragment.rightButtonView?.setVisibility(View.GONE)
                            val rightIconView = fragment.rightIconView
                            if (null != rightIconView) ViewUtils2.setIconData(rightIconView, icon)
                        } else {
                            fragment.rightButtonView?.setButtonDataWithPadding(rightButton, R.dimen.sushi_spacing_micro)
                            fragment.rightIconView?.setVisibility(View.GONE)
                        }
                        
                        // Both views get click listeners built from the same button data,
                        // whichever of the two is visible.
                        fragment.rightButtonView?.setOnClickListener(OnClickDispatcher(7, fragment, rightButton))
                        fragment.rightIconView?.setOnClickListener(ClickListenerAction(5, fragment, rightButton))
                    } else {
                        // Without a right button, both views are hidden, so an earlier button does
                        // not linger.
                        fragment.rightButtonView?.setVisibility(View.GONE)
                        fragment.rightIconView?.setVisibility(View.GONE)
                    }
                }
            }
            
            15 -> {
                // Ignores the value and only refreshes the map, when the map fragment exists.
                val fragment = target as CrystalTopFragmentV2
                (fragment.getBinding() as CrystalTopFragmentBinding).mapContainer.mapLayout.mapFragment?.refreshMap()
            }
            
            16 -> {
                val activity = target as PostOrderPaymentActivity
                // A Boolean emission shows the loader when true and hides it when false.
                val showView = value as Boolean
                if (showView) activity.loaderView?.setVisibility(View.VISIBLE) else activity.loaderView?.setVisibility(View.GONE)
            }
            
            17 -> {
                val sheet = target as InstructionsBottomSheet
                // A null value counts as false and disables the action.
                sheet.isActionEnabled = (value as Boolean?) ?: false
            }
            
            18 -> {
                // Shows a bottom sheet, but only while the fragment is added and its activity is
                // neither finishing nor destroyed.
                val fragment = target as DineCheckoutCartFragment
                val sheetData = value as ZDineBottomSheetData?
                val addedFragment = if (fragment.isAdded) fragment else null
                if (null != addedFragment) {
                    val activity = addedFragment.activity
                    if (null != activity && !activity.isFinishing && !activity.isDestroyed) {
                        // Any sheet already shown under the "DineBottomSheet" tag is detached from
                        // its listener and then dismissed. The new sheet is shown under the same
                        // tag, so at most one such sheet is managed at a time.
                        val existingSheet = activity.supportFragmentManager.findFragmentByTag("DineBottomSheet") as? DineBottomSheet
                        if (null != existingSheet) {
                            existingSheet.listener = null
                            existingSheet.dismiss()
                        }
                        DineBottomSheet(sheetData!!, DineCheckoutBottomSheetListener(fragment)).show(activity.supportFragmentManager, "DineBottomSheet")
                    }
                }
            }
            
            19 -> {
                // Resolves the action item through the shared action helper, under the same
                // added-and-alive checks. The value is passed on even when null.
                val fragment = target as DineHistoryOrderFragment
                val actionItemData = value as ActionItemData?
                val addedFragment = if (fragment.isAdded) fragment else null
                if (null != addedFragment) {
                    val activity = addedFragment.activity
                    if (null != activity && !activity.isFinishing && !activity.isDestroyed) {
                        CrystalActionUtils.handleActionItem(actionItemData, activity, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                    }
                }
            }
            
            20 -> {
                // Toggles the active-orders panel. The animations are built from the state before
                // the toggle, and the flag is flipped only at the end, so successive emissions
                // alternate between expanding and collapsing.
                val fragment = target as DinePaymentStatusFragment
                val toggleData = value as ActiveOrdersToggleData
                val isExpanded = fragment.isActiveOrdersExpanded
                val topIcon = fragment.activeOrderRvTopIcon
                // The top icon is aligned horizontally with the header icon and pushed down by the
                // dimen_10 offset before animating.
                topIcon.x = fragment.pageHeaderIcon.x
                topIcon.translationY = topIcon.resources.getDimensionPixelOffset(R.dimen.dimen_10).toFloat()
                // A null order list becomes empty. The two calls use the same state and orders,
                // and the two flags choose the list animation and then the icon animation.
                val orders = toggleData.orders ?: emptyList()
                val listAnimation = fragment.getToggleAnimation(isExpanded, orders, true, false)
                val iconAnimation = fragment.getToggleAnimation(isExpanded, orders, false, true)
                // Clearing before starting replaces any animation still running from an earlier
                // toggle.
                fragment.activeOrdersRv.clearAnimation()
                fragment.activeOrdersRv.startAnimation(listAnimation)
                fragment.activeOrderRvTopIcon.clearAnimation()
                fragment.activeOrderRvTopIcon.startAnimation(iconAnimation)
                // The dim view appears when expanding, that is when isExpanded was false, and
                // hides when collapsing.
                fragment.pageAlphaView.setVisibility(if (!isExpanded) View.VISIBLE else View.GONE)
                fragment.isActiveOrdersExpanded = !fragment.isActiveOrdersExpanded
            }
            
            21 -> {
                // Follows the same steps as kind 18 but with the table-review listener. Both kinds
                // share the tag, so a sheet from either one replaces a sheet from the other.
                val fragment = target as DineTableReviewFragment
                val sheetData = value as ZDineBottomSheetData?
                val addedFragment = if (fragment.isAdded) fragment else null
                if (null != addedFragment) {
                    val activity = addedFragment.activity
                    if (null != activity && !activity.isFinishing && !activity.isDestroyed) {
                        val existingSheet = activity.supportFragmentManager.findFragmentByTag("DineBottomSheet") as? DineBottomSheet
                        if (null != existingSheet) {
                            existingSheet.listener = null
                            existingSheet.dismiss()
                        }
                        DineBottomSheet(sheetData!!, DineTableReviewBottomSheetListener(fragment)).show(activity.supportFragmentManager, "DineBottomSheet")
                    }
                }
            }
            
            22 -> {
                // Unlike kind 19, a null action is dropped before any lifecycle check.
                val fragment = target as DineWelcomeFragment
                val actionItemData = value as ActionItemData?
                if (null != actionItemData) {
                    val addedFragment = if (fragment.isAdded) fragment else null
                    if (null != addedFragment) {
                        val activity = addedFragment.activity
                        if (null != activity && !activity.isFinishing && !activity.isDestroyed) {
                            CrystalActionUtils.handleActionItem(actionItemData, activity, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                        }
                    }
                }
            }
            
            23 -> {
                // A null list becomes an empty ArrayList, which clears the adapter.
                val fragment = target as FullScreenVideoPlayer0Fragment
                val list = value as List<UniversalRvData>?
                fragment.adapter.setData(list ?: ArrayList())
            }
            
            24 -> {
                // Shows and starts the shimmer while loading, and hides and stops it otherwise. A
                // null flag changes nothing.
                val fragment = target as GiftingFragment
                val isLoading = value as Boolean?
                if (null != isLoading) {
                    val shimmerView = fragment.shimmerView
                    if (isLoading) {
                        shimmerView.setVisibility(View.VISIBLE)
                        shimmerView.startShimmer()
                    } else {
                        shimmerView.setVisibility(View.GONE)
                        shimmerView.stopShimmer()
                    }
                }
            }
            
            25 -> {
                // The value is ignored, and any emission reloads the search view model's initial
                // data.
                val fragment = target as GenericHistoryFragment
                fragment.getSearchViewModel().getInitialData()
            }
            
            26 -> {
                (target as MenuEventViewHolder).refresh()
            }
            
            27 -> {
                // Delegates to a static handler on the view model with the value cast to a
                // nullable NetworkResource.
                CartFragmentViewModel.onNetworkResourceChanged(target as CartFragmentViewModel, value as NetworkResource<*>?)
            }
            
            28 -> {
                // Drives the menu page from the menu resource. SUCCESS builds tabs, the cart and
                // one-time open tracking. LOADING shows a shimmer and clears content. Any other
                // status shows an error overlay with the resource's message.
                val viewModel = target as MenuFragmentViewModelImpl
                val resource = value as Resource<*>?
                when (resource?.status) {
                    Resource.Status.SUCCESS -> {
                        // The tab layout event is posted only when menu info is present. It is
                        // wrapped in a ConsumableEvent and carries the tabs, the hide-tabs and
                        // sticky-header flags, and the tab colours.
                        val menuInfo = viewModel.repo.menuInfo
                        if (null != menuInfo) {
                            val menuTabs: ArrayList<ZMenuTab> = menuInfo.menuTabs
                            val shouldHideMenuTabs = menuInfo.headerData?.shouldHideMenuTabs == true
                            val disableStickyHeader = menuInfo.disableStickyHeader == true
                            val menuTabColorConfig = menuInfo.menuColorConfig?.menuTabColorConfig
                            viewModel.menuTabsLayoutLiveData.value = ConsumableEvent(MenuTabsLayoutUiData(menuTabs, shouldHideMenuTabs, disableStickyHeader, menuTabColorConfig))
                        }
                        val repo = viewModel.repo
                        // An existing selected tab id is kept. Otherwise the id comes from the
                        // first tab flagged as selected, then from the first tab, and it stays
                        // null when there are no tabs.
                        if (null == repo.getSelectedTabId()) {
                            // Falls back to the first tab when none is marked as selected
                            val selectedTabId = repo.menuInfo?.menuTabs?.firstOrNull { it.isSelected() }?.id
                                ?: (repo.menuInfo?.menuTabs?.let { ListHelper.getItemOrNull(0, it) } as ZMenuTab?)?.id
                            repo.setSelectedTabId(selectedTabId)
                        }
                        // Tabs and cart are updated only after the selected id is settled. The
                        // overlay is then cleared.
                        viewModel.updateMenuTabs()
                        viewModel.updateCartData()
                        viewModel.overlayLiveData.value = null
                        // Open tracking runs at most once per view model. The flag is set only
                        // when a restaurant is present, so a success without a restaurant tries
                        // again on the next emission.
                        if (!viewModel.isMenuOpenTracked) {
                            if (null != repo.restaurant) {
                                // A missing promo list counts as zero promos.
                                val promoCount = repo.menuInfo?.promosOnMenu?.promos?.size ?: 0
                                val queryParams = repo.initModel.queryParams
                                val tracker = viewModel.tracker
                                if (null != tracker) {
                                    val restaurant = repo.restaurant
                                    val currencyCode = repo.currencyCode
                                    val deliveryStatus = if (repo.isRestaurantDelivering()) "active" else "closed"
                                    // deliveryStatus is "active" or "closed". isO2Serviceable is 1
                                    // only when the selected place reports true, and 0 for false
                                    // or any missing link.
                                    val isO2Serviceable = if (repo.selectedLocation?.zomatoLocation?.place?.isO2Serviceablity() == true) 1 else 0
                                    // appliedFilters is the key set of the first filter's map as a
                                    // string. It is "" when that map is missing and "none" when
                                    // there are no filters.
                                    val appliedFilters = if (!ListHelper.isNullOrEmpty(repo.menuFilter?.filters)) {
                                        (repo.menuFilter?.filters?.firstOrNull() as FilterDTO?)?.codeAndRecommendedFiltersMap?.keys?.toString() ?: ""
                                    } else "none"
                                    val hasPromos = if (promoCount > 0) 1 else 0
                                    // promoBucket caps the count at 2. For example 0 gives 0, 1
                                    // gives 1 and 3 gives 2, while hasPromos is just 0 or 1.
                                    val promoBucket = if (promoCount > 1) 2 else promoCount
                                    val cartItemCount = repo.getCartItems().size
                                    val deliveryCharge = repo.menuInfo?.deliveryCharge ?: 0.0
                                    val orderType = repo.initModel.orderType
                                    // Missing query parameters and a missing selected tab or tab
                                    // name become empty strings before they are tracked.
                                    val previousSearchId = queryParams?.get("previous_search_id") ?: ""
                                    val source = queryParams?.get("source") ?: ""
                                    val selectedTabId = repo.getSelectedTabId() ?: ""
                                    val selectedTabName = viewModel.getMenuTab(repo.getSelectedTabId())?.name ?: ""
                                    val flowType = repo.initModel.queryParams?.get("flow_type") ?: ""
                                    tracker.trackMenuPageOpened(restaurant, currencyCode, deliveryStatus, isO2Serviceable, appliedFilters, hasPromos, promoBucket, cartItemCount, deliveryCharge, orderType, previousSearchId, source, selectedTabId, selectedTabName, flowType)
                                }
                                // The pro-offer flag is tracked whether or not the full open event
                                // above ran, as long as a tracker exists.
                                tracker?.trackProOffer(null != repo.proOfferData)
                                if (repo.initModel.isProMenu() && null != tracker) {
                                    tracker.trackProMenuOpened(repo.resId, queryParams?.get("source") ?: "", repo.isProMember)
                                }
                                // The performance event is recorded with the restaurant id as a
                                // string, before the flag is set.
                                PerfTracker.track("open_menu_page", mapOf("res_id" to repo.resId.toString()))
                                viewModel.isMenuOpenTracked = true
                            }
                        }
                        // Setting the loaded signal is the last step of a success.
                        viewModel.menuLoadedLiveData.value = null
                    }
                    Resource.Status.LOADING -> {
                        // LOADING first sets the loading pair to false with an empty message.
                        viewModel.loadingLiveData.value = Pair(false, "")
                        val initModel = viewModel.repo.initModel
                        val showHeaderShimmer = initModel.isHeaderShimmerEnabled()
                        val showTabsShimmer = initModel.isTabsShimmerEnabled()
                        // The shimmer type comes from the "shimmer_type" query parameter. Without
                        // it, the type is the stored "menu_shimmer_version" preference, defaulting
                        // to "v1".
                        val shimmerType = initModel.queryParams?.get("shimmer_type") ?: BasePreferencesManager.getString("menu_shimmer_version", "v1")
                        viewModel.overlayLiveData.value = viewModel.overlayDataProvider.getShimmerOverlayData(shimmerType, showHeaderShimmer, showTabsShimmer)
                        // Items, sticky header and footer are cleared, so no old content remains
                        // under the shimmer.
                        viewModel.updateMenuItems(emptyList(), null, false, null)
                        viewModel.stickyHeaderLiveData.value = null
                        viewModel.footerLiveData.value = null
                    }
                    else -> {
                        // The error overlay uses the resource's message and gets a refresh
                        // listener built from the view model.
                        val overlayData = viewModel.overlayDataProvider.getErrorOverlayData(resource!!.message)
                        overlayData.ncvRefreshClickListener = d1(viewModel, 5)
                        viewModel.overlayLiveData.value = overlayData
                    }
                }
            }
            
            else -> {
                // This branch receives every kind not matched above. It asks the menu tab to
                // scroll to the emitted item.
                val viewModel = target as MenuTabFragmentViewModelImpl
                val item = value as ZMenuItem
                // Nothing happens unless id, menu name and category id are all non-blank.
                if (!item.id.isNullOrBlank() && !item.menuName.isNullOrBlank() && !item.categoryId.isNullOrBlank()) {
                    // A list entry matches only when both its menu name and id equal the item's.
                    // The scroll target is posted as the pair (item id, category id), and only
                    // when the scroll LiveData is mutable.
                    val items = viewModel.itemsLiveData.value as ArrayList<UniversalRvData>?
                    val index = items?.indexOfFirst { data ->
                        item.menuName == MenuCartHelper.Companion.getMenuItemData(data)?.menuName &&
                            item.id == MenuCartHelper.Companion.getMenuItemData(data)?.id
                    }
                    // Scrolls only when the item is present in the list (or the list is not loaded yet)
                    if (null == index || index != -1) {
                        (viewModel.getScrollToItemLiveData() as? MutableLiveData<Pair<String, String>>)?.value = Pair(item.id, item.categoryId)
                    }
                }
            }
            
        }
    }
}
