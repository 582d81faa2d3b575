/*
 * Routes a click to one of many unrelated screen actions, chosen by an integer fixed when the
 * listener is built. Each branch casts primaryTarget and payload to the exact types it expects, so
 * the constructor arguments must match the kind, or the `as` casts throw at click time. Most
 * branches hand a click action or data object to a fragment, activity, view holder or listener and
 * report a click to a tracking provider. The story-screenshot branch also builds a hidden view
 * tree inside the fragment's root container before it resolves the action. Any kind without its
 * own branch, including negatives and values above 28, takes the accordion path at the end.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.application.zomato.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.ViewPostRunnable
import com.zomato.android.locationkit.data.LocationSearchViewData
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDetailActivity
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.search.viewholders.SearchSuggestionViewHolder
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.zStories.ZStoryDotView
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.chatsdk.chatuikit.data.ChatSnippetData
import com.zomato.chatsdk.chatuikit.data.RatingTagsData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewHelper
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatSnippetViewHolder
import com.zomato.chatsdk.utils.ChatAnimationHelper
import com.zomato.chatsdk.views.ChatView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.view.snippets.viewholder.RatingTagViewHolder
import com.zomato.dining.resPageV2.BottomContainer
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.resPageV2.TopContainer
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.room.HCRoomFragment
import com.zomato.gamification.handcricket.room.HCRoomState
import com.zomato.library.locations.address.v2.views.AddressSearchBarView
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.address.v2.views.LocationSearchFragmentHelper
import com.zomato.library.mediakit.photos.photo.PhotosActivity
import com.zomato.library.mediakit.reviews.api.model.CrystalDeliveryRatingClickActionData
import com.zomato.library.mediakit.reviews.api.model.DeliveryOrderItemData
import com.zomato.library.mediakit.reviews.writeReviewV2.WriteReviewHelper
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.RestaurantActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantPhoneViewHolder
import com.zomato.reviewsFeed.ReviewActivity
import com.zomato.reviewsFeed.feed.snippets.viewholder.ReviewFeedViewHolder
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ScreenshotActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType3
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemDataIdentifier
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.snippets.KeyboardFooterData
import com.zomato.ui.atomiclib.snippets.KeyboardFooterView
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.ZButtonViewHolder
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetData
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetData.TooltipSnippetListener
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetViewHolder
import com.zomato.ui.lib.organisms.snippets.crystal.data.RatingTagData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ScratchCardCopyContainer
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineSnippetHelper
import java.lang.ref.WeakReference

/*
* actionKind selects which click handler runs; primaryTarget and payload are the values that handler works on.
* */
class MultiActionClickListener(val actionKind : Int, val primaryTarget : Any?, val payload : Any?)
  : View.OnClickListener {
  /**
   * The three constructor values never change, so a given listener runs the same branch on every
   * click; the clicked view is only used by branches that play haptics or an animation, or that
   * need the view itself.
   */
  override fun onClick(view: View) {
    when(actionKind) {
      // Takes the first entry of headerData.rightButtons through ListUtils2.getSafely and passes
      // its click action to the fragment's interaction provider, then tracks that same button, so
      // the action is dispatched before the click is tracked.
      0 -> {
        val header = primaryTarget as UniversalRvData
        val fragment = payload as HomeListGenericHeaderFragment
        // The same object is cast a second time, and this narrower HeaderSnippetType1Data cast is
        // the one the data must satisfy.
        val headerData = header as HeaderSnippetType1Data
        val rightButton: ButtonData? = ListUtils2.getSafely(0, headerData.rightButtons)
        fragment.getSnippetInteractionProvider().processClickAction(rightButton?.clickAction)
        TrackingManager.provider?.getTrackingProvider()
          ?.trackClick(ListUtils2.getSafely(0, headerData.rightButtons))
      }

      1 -> {
        // The non-null cast means context can't be null past this line, so the check below in
        // practice gates only on the text.
        val context: Context? = primaryTarget as ReferralScratchCardDetailActivity
        val copyContainer = payload as ScratchCardCopyContainer
        // Text exists only when the copy icon's action data is CopyToClipboardData; any other
        // action data, or a missing icon or action, gives null, and nothing is copied.
        val textToCopy: String? =
            (copyContainer.copyIcon?.clickAction?.actionData as? CopyToClipboardData)?.text
        val message: String = ResourceUtils.getString(R.string.order_copied)

        // TextUtils.isEmpty counts null as empty, so both a null and an empty string skip the
        // clipboard write and the toast.
        if (context != null && !TextUtils.isEmpty(textToCopy)) {
          val clipboard =
              context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
          val clip =
              ClipData.newPlainText(
                "CopiedTextLabel",
                textToCopy
              )
          clipboard.setPrimaryClip(clip)
          // The toast appears only after a copy and only if the resource string is non-empty.
          if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
          }
        }

      }

      2 -> {
        // The icon's action goes through the fragment's resolver with the crystal action-item flow
        // type and no extra data.
        val fragment: BaseCommonsKitFragment = primaryTarget as ReferralScratchCardFragment
        val iconData = payload as IconData
        fragment.resolveClickAction(
          iconData.clickAction,
          FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
          null
        )

      }

      3 -> {
        val buttonData = primaryTarget as ButtonData
        val viewHolder = payload as SearchSuggestionViewHolder
        // The click is tracked even when the view holder has no interaction listener; in that case
        // tracking is all that happens.
        AtomicLibInit.provider?.getTrackingProvider()?.trackClick(buttonData)
        viewHolder.interactionListener?.autoSuggestActionButtonCardButtonClicked(buttonData)

      }

      // Replaces the clicked-for TextView's text with the payload, which must be a non-null
      // CharSequence.
      4 -> {
        ((primaryTarget) as TextView).text = payload as CharSequence

      }

      5  -> {
        val fragment = primaryTarget as ZStoryFragmentType2
        val storyData = payload as ZStoryType2Data
        val activity = fragment.activity
        // When the host activity is gone, finishing or destroyed, nothing in this branch runs, not
        // even the click tracking.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
          TrackingManager.provider?.getTrackingProvider()?.trackClick(storyData.bottomContainer)
          val clickAction = storyData.bottomContainer.clickAction
          // Only an action type equal to "screenshot" takes this path; any other type, or a null
          // action, goes to the interaction provider in the else branch.
          if (clickAction?.actionType == "screenshot") {
            val screenshotData =
              storyData.bottomContainer.clickAction.actionData as? ScreenshotActionData
            // If the action data is not ScreenshotActionData, no layout is built, but the action
            // is still resolved below.
            if (screenshotData != null) {
              // An invisible copy of the story views that is shared as the screenshot
              var screenshotLayout: FrameLayout? = null
              // Repeats the activity checks and also requires the fragment to be added; if this
              // fails, screenshotLayout stays null, and the WeakReference below then wraps null
              // while shouldShare is still set.
              if (fragment.isAdded && fragment.activity?.isFinishing != true && fragment.activity?.isDestroyed != true) {
                val hostActivity = fragment.activity
                if (hostActivity != null) {
                  // Builds a full-width FrameLayout: the content snapshot fills it, and on top
                  // sits a vertical LinearLayout, centred vertically, holding the header, title,
                  // subtitle and footer snapshots in that order.
                  val layout = FrameLayout(hostActivity)
                  layout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                  )
                  val contentLayout = LinearLayout(hostActivity)
                  contentLayout.orientation = LinearLayout.VERTICAL
                  val contentParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                  )
                  contentParams.gravity = Gravity.CENTER_VERTICAL
                  contentLayout.layoutParams = contentParams
                  contentLayout.gravity = Gravity.CENTER_HORIZONTAL
                  layout.removeAllViews()
                  contentLayout.removeAllViews()

                  val contentView = fragment.storyContentView
                  if (contentView != null) {
                    // Added straight to the frame before contentLayout is added, so FrameLayout,
                    // which draws children in the order they were added, places this snapshot
                    // under the text snapshots.
                    val snapshotView = ZStoryDotView(contentView.context, contentView)
                    snapshotView.layoutParams = LinearLayout.LayoutParams(
                      LinearLayout.LayoutParams.MATCH_PARENT,
                      LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    layout.addView(snapshotView)
                  }

                  val headerView = fragment.storyHeaderView
                  if (headerView != null) {
                    val snapshotView = ZStoryDotView(headerView.context, headerView)
                    // Header snapshot height is fixed at the size_40 dimension while its width
                    // wraps its content.
                    val params = LinearLayout.LayoutParams(
                      LinearLayout.LayoutParams.WRAP_CONTENT,
                      fragment.resources.getDimensionPixelSize(R.dimen.size_40)
                    )
                    params.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                    params.leftMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    params.rightMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    snapshotView.layoutParams = params
                    contentLayout.addView(snapshotView)
                  }

                  val titleView = fragment.storyTitleView
                  if (titleView != null) {
                    val snapshotView = ZStoryDotView(titleView.context, titleView)
                    val params = LinearLayout.LayoutParams(
                      LinearLayout.LayoutParams.MATCH_PARENT,
                      LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Header and title take the sushi_spacing_extra top margin; subtitle and
                    // footer take sushi_spacing_loose, and only the footer also gets a bottom
                    // margin.
                    params.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                    params.leftMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    params.rightMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    snapshotView.layoutParams = params
                    contentLayout.addView(snapshotView)
                  }

                  val subtitleView = fragment.storySubtitleView
                  if (subtitleView != null) {
                    val snapshotView = ZStoryDotView(subtitleView.context, subtitleView)
                    val params = LinearLayout.LayoutParams(
                      LinearLayout.LayoutParams.WRAP_CONTENT,
                      LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                    params.leftMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    params.rightMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    snapshotView.layoutParams = params
                    contentLayout.addView(snapshotView)
                  }

                  val footerView = fragment.storyFooterView
                  if (footerView != null) {
                    val snapshotView = ZStoryDotView(footerView.context, footerView)
                    val params = LinearLayout.LayoutParams(
                      LinearLayout.LayoutParams.MATCH_PARENT,
                      LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                    params.leftMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    params.rightMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    params.bottomMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    snapshotView.layoutParams = params
                    contentLayout.addView(snapshotView)
                  }

                  // Added last so the vertical stack draws over the content snapshot.
                  layout.addView(contentLayout)
                  // Zero alpha hides the copy from the user while it stays attached and laid out
                  // in the root container; if rootContainer is null the layout is never attached
                  // but is still handed on below.
                  layout.alpha = 0.0f
                  fragment.rootContainer?.addView(layout)
                  screenshotLayout = layout
                }
              }
              // ScreenshotActionData gets only a weak reference, so the root container that holds
              // the layout is what keeps it alive.
              screenshotData.view = WeakReference(screenshotLayout)
              screenshotData.shouldShare = true
            }
            // Resolved after the screenshot fields are set, so the resolver sees the view and the
            // share flag for this click.
            fragment.resolveClickAction(
              storyData.bottomContainer.clickAction,
              FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
              null
            )
          } else {
            // A new provider is made for every click, tagged with the fragment's tracking page id
            // and a fixed story source key; requireActivity cannot throw here because the activity
            // was found non-null above.
            val provider = CommonsSnippetInteractionProvider(
              fragment.trackingPageId,
              fragment.requireActivity(),
              "key_interaction_source_story_type_2"
            )
            val bottomContainer = storyData.bottomContainer
            provider.processClickAction(bottomContainer?.clickAction)
          }
        }

      }

      6 -> {
        // The listener gets the chosen action before the sheet is dismissed, so it runs while the
        // fragment is still showing.
        val fragment = primaryTarget as ActionInputBottomSheetFragmentType1
        val actionableButton = payload as ActionableButton
        fragment.listener?.onActionSelected(actionableButton.action)
        fragment.dismiss()
      }

      7 -> {
        // Clicks on this chat snippet do nothing
        primaryTarget as ChatSnippetViewHolder
        payload as ChatSnippetData
      }

      8 -> {
        val chatView = primaryTarget as ChatView
        val question = payload as RatingTagsData
        // The press animation and the helper call run on every tag click, even when no callback
        // follows.
        ChatAnimationHelper.instance.animateClick(view, 0.85f, 0.1f, 0.05f)
        ChatViewHelper.onViewClicked(view)

        // The tag click is reported only when the chat view has questionsAndTagsData with a
        // non-null questionID; otherwise only the animation happens.
        val referringQuestionID = chatView.questionsAndTagsData?.questionID
        val id = question.id
        if (referringQuestionID != null) {
          chatView.tagClickListener.onRatingTagClicked(referringQuestionID, id)
        }

      }

      9 -> {
        val fragment = primaryTarget as CrystalFragmentV3
        // The cast header data goes straight to the crystal fragment's header handler.
        fragment.onHeaderClicked(payload as HeaderData)

      }

      10 -> {
        val data1 = primaryTarget as RatingTagData
        val viewHolder = payload as RatingTagViewHolder
        // A null selection counts as false, so null becomes true and true becomes false; the
        // listener is notified after the flag changes, so it reads the new state.
        val isSelected = data1.isSelected
        data1.isSelected = !(isSelected ?: false)
        viewHolder.listener?.onTagSelectionChanged()
        val nowSelected = data1.isSelected ?: false
        // A missing rating is passed as 0 together with the new selection.
        viewHolder.onRatingTagToggled(data1.rating ?: 0, nowSelected)

      }

      11 -> {
        val fragment = primaryTarget as ResPageV2Fragment
        val it = payload as BottomContainer
        // The haptic tap plays before button2's action is handled, and the button is tracked
        // afterwards.
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        ResPageV2Fragment.handleClickAction(fragment, it.button2?.clickAction, fragment.activity)
        TrackingManager.provider?.getTrackingProvider()?.trackClick(it.button2)
      }

      12 -> {
        val fragment = primaryTarget as ResPageV2Fragment
        // The safe cast makes any other payload null, so handleClickAction then gets a null action
        // and the tracker gets null data; both a click and an impression are recorded at click
        // time.
        val it = payload as? TopContainer
        ResPageV2Fragment.handleClickAction(fragment, it?.bottomTag?.clickAction, fragment.activity)
        TrackingManager.provider?.getTrackingProvider()?.trackClick(it?.bottomTag)
        TrackingManager.provider?.getTrackingProvider()?.trackImpression(it?.bottomTag)
      }

      13 -> {
        val iconData = primaryTarget as IconData
        val fragment = payload as ZPayDiningStatusFragment
        // The icon is tracked before the interactor handles its action, and nothing is handled if
        // the fragment has no interactor.
        TrackingManager.provider?.getTrackingProvider()?.trackClick(iconData)
        fragment.interactor?.handleClickAction(iconData.clickAction, null)
      }

      // Kinds 14 and 15 share the fragment cast, and the inner when then picks which payload to
      // read.
      14, 15 -> {
        val fragment : HCGamePlayFragment = primaryTarget as HCGamePlayFragment
        when(actionKind) {
          14 -> {
            // The safe cast lets a non-ImageData payload through as null, which passes a null
            // action to the fragment.
            val imageData: ImageData? = payload as?  ImageData
            fragment.handleClickAction(imageData?.clickAction)
            // performHapticFeedback does nothing while the view's haptic flag is off, so the flag
            // is turned on first.
            view.isHapticFeedbackEnabled = true
            view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

          }

          15 -> {
            val tooltipData : TooltipDataType3 = payload as TooltipDataType3
            // Only the tooltip's bottomImage2Data action is used.
            fragment.handleClickAction(tooltipData.bottomImage2Data?.clickAction)
          }
        }

      }

      16, -> {
        val fragment : HCRoomFragment = primaryTarget as HCRoomFragment
        val state: HCRoomState = payload as HCRoomState

        // The game button shows loading before the enabled button's action is dispatched from the
        // room state's first button container.
        fragment.gameButton?.setLoading(true)
        HCRoomFragment.handleClickAction(fragment, state.centerContainer?.buttonContainer1?.enabledButton?.clickAction)
      }

      17-> {
        val searchBar: AddressSearchBarView = primaryTarget as AddressSearchBarView
        val  data: ButtonData = payload as ButtonData
        // The button data is forwarded to the search bar's interaction, if one is set.
        searchBar.interaction?.onChangeButtonClicked(data)
      }

      18 -> {
        val markerData = primaryTarget as LocationMapFragment.MarkerData
        val fragment  = payload as LocationMapFragment
        // Does nothing when the marker has no location or coordinates; otherwise the map camera
        // pans to the marker over 300 ms with no completion callback.
        markerData.location?.latLng?.let {
          val latLng = it.toLatLng()
          val map = fragment.map
          val cameraUpdate =
            CameraUpdateFactory.newLatLng(latLng)
          map.animateCamera(cameraUpdate, 300, null)
        }
      }

      19 -> {
        val helper = primaryTarget as LocationSearchFragmentHelper
        val searchData = payload as LocationSearchViewData
        // The selected search row is handed to the helper's listener, if one is set.
        helper.listener?.onLocationSelected(searchData)

      }

      20 -> {
        val activity: ComponentActivity = primaryTarget as PhotosActivity
        val bundle = payload as Bundle
        val intent = Intent(activity, SelectMediaActivity::class.java)
        // The source key is written into the caller's own bundle, which then becomes the intent
        // extras; the result comes back to PhotosActivity under request code 2331.
        bundle.putSerializable("source", SelectMediaSource.PHOTO_UPLOAD)
        intent.putExtras(bundle)
        activity.startActivityForResult(intent, 2331)

      }

      21 -> {
        val orderItemData = primaryTarget as DeliveryOrderItemData
        val handler = payload as WriteReviewHelper
        val crystalDeliveryRatingClickActionData =
          (orderItemData.clickAction?.actionData as? CrystalDeliveryRatingClickActionData) ?: return
        val tabId = crystalDeliveryRatingClickActionData.tabId
        // The tab id must be non-null and non-empty, so "" is ignored just like null.
        val isTabIdAvailable = tabId != null && tabId.length > 0
        if (isTabIdAvailable) {
            handler.listener?.onOrderItemClicked(orderItemData)
        }

      }

      22 -> {
        val buttonData = primaryTarget as ButtonData
        val activity = payload as RestaurantActivity
        // The button is tracked even when it has no click action and nothing else happens.
        TrackingManager.provider?.getTrackingProvider()?.trackClick(buttonData)

        val clickAction = buttonData.clickAction
        if (clickAction != null) {
          activity.performClickAction(clickAction)
        }
      }

      23 -> {
        val viewHolder = primaryTarget as RestaurantPhoneViewHolder
        val payload1 = payload as String
        // The payload must be a String, which is passed unchanged as the clicked phone number.
        viewHolder.listener.onPhoneNumberClicked(payload1)

      }

      24 -> {
        val activity = primaryTarget as ReviewActivity
        val button = payload as ButtonData
        // Passes the action only when the button has one, and only when a reviews-kit communicator
        // is present.
        button.clickAction?.let { TrackingManager.reviewsKitCommunicator?.handleActionItemData(activity, it) }

      }

      25 -> {
        val viewHolder = primaryTarget as ReviewFeedViewHolder
        val actionItemData = payload as ActionItemData
        // The action item goes to the feed interaction with null as the second argument.
        viewHolder.interaction?.onFeedType11Clicked(actionItemData, null)
      }

      26 -> {
        val footerView = primaryTarget as KeyboardFooterView
        val footerData = payload as KeyboardFooterData
        // Only the footer's button1Data is reported.
        footerView.interaction?.onButtonClicked(footerData.button1Data)

      }

      27 -> {
        val zbuttonItem = primaryTarget as ZButtonItemData
        val viewHolder = payload as ZButtonViewHolder
        // The click is tracked first; the action is forwarded only when present, with the flag
        // true only when the identifier is the very OPEN_O2_MENU instance.
        AtomicLibInit.provider?.getTrackingProvider()?.trackClick(zbuttonItem)
        val action = zbuttonItem.action
        if (action != null) {
          viewHolder.actionListener
            ?.onActionItemClicked(
              action,
              zbuttonItem.identifier === ZButtonItemDataIdentifier.OPEN_O2_MENU
            )
        }

        // Posted to the button view 100 ms later whether or not an action was forwarded.
        viewHolder.buttonView.postDelayed(
          ViewPostRunnable(viewHolder, 21),
          100L
        )

      }

      28 -> {
        // The nullable cast lets a null target through, in which case the tooltip click is
        // dropped.
        val listener = primaryTarget as TooltipSnippetListener?
        val tooltipSnippet = payload as TooltipSnippetData
        listener?.onTooltipSnippetType1Clicked(tooltipSnippet.data)

      }


      else -> {
        // Catches every kind not listed above, so an unexpected kind must still carry an accordion
        // view holder and IconData, or the casts fail.
        val vh = primaryTarget as AccordionSnippetViewHolder
        val iconData = payload as IconData
        vh.accordionData?.let {
          // Flips the stored expanded flag; when accordionData is null nothing flips, and the
          // state set below falls back to collapsed.
          it.expanded = !it.expanded
        }

        // Tracking is skipped when the icon disables click tracking.
        if (!iconData.disableClickTracking()) {
          TrackingManager.provider?.getTrackingProvider()?.trackClick(iconData)
        }

        // The listener runs after the flip, so it receives data already holding the new expanded
        // value.
        vh.interactionListener?.handleAccordionSnippetType7Tap(vh.accordionData)
        val expandIcon = vh.expandIcon
        if (expandIcon != null) {
          // The arrow icon is updated from the new value only when the holder has an expand icon.
          TimelineSnippetHelper.updateArrowIcon(
            expandIcon,
            vh.accordionData?.expanded == true
          )
        }

        // The view's expanded state and change notice follow the data, so they match the arrow set
        // above.
        vh.setExpandedState(vh.accordionData?.expanded ?: false)
        vh.notifyExpansionChanged(true)

      }
    }
  }
}
