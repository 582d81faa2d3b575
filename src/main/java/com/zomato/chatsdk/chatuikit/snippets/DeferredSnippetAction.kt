/*
 * Bundles many small deferred UI steps into one Runnable: a caller pairs a payload object with an
 * integer case, and run() casts the payload to the type that case expects and performs that one
 * step. The steps cover bottom-sheet sizing, starting a search, view animations, load-state
 * updates, map tracking, back-press handling, notification event logging, press states, keyboard
 * focus and show-more visibility. No state is shared between cases, and each touches only its own
 * payload. Any case number without a branch falls through to the TextBoxSnippet branch.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.RemoteMessage
import com.library.zomato.jumbo2.tables.EventsTable
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.commons.ZLatLng
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.LoadState
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.gamification.handcricket.lobby.HCLobbyAnimatorListener
import com.zomato.gamification.handcricket.lobby.HCLobbyFragment
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.address.v2.repo.SaveAddressRepo
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.search.ui.BackPressIfVisibleRunnable
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.tracking.LocationTrackerImpl
import com.zomato.library.mediakit.reviews.writereview.view.TagInputLayout
import com.zomato.notifications.NotificationsModule
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.RestaurantActivity
import com.zomato.restaurantkit.newRestaurant.view.ZMenuImageView
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1
import com.zomato.ui.lib.organisms.snippets.inforail.type13.ZInfoRailType13
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetType1
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ResCardType11CarouselView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ResCardType15CarouselView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselType3
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.utils.ActivityUtils2

/**
 * Runs one of several deferred UI actions on [payload], chosen by [caseId].
 */
class DeferredSnippetAction(val payload: Any?, val caseId: Int) : Runnable {
    override fun run() {
        // Each branch casts payload with an unchecked as, so the caller must choose caseId and
        // payload type together. A payload of another type throws ClassCastException, and so does
        // null, because every target type is non-null.
        when (caseId) {
            3 -> {
                val it = payload as DiningFilterFragment
                // h is the smaller of the content height and dialogHeight: content 900 with
                // dialogHeight 600 gives 600, and content 400 gives 400. With no contentView the
                // height reads as 0; unless dialogHeight is negative, h then becomes null and the
                // resize is skipped.
                val h: Int? = if ((it.contentView?.height ?: 0) > it.dialogHeight) it.dialogHeight else it.contentView?.height
                if (h != null) {
                    // The peek height goes on the BottomSheetBehavior of the content view's
                    // parent, so that parent must be the sheet view. Passing false applies the
                    // height without animating.
                    it.contentView?.let { v -> BottomSheetBehavior.from(v.parent as View).setPeekHeight(h, false) }
                    ViewUtils.setViewHeight(it.contentView, h)
                }
                // The list and footer are adjusted even when h is null, after any height change
                // above.
                it.recyclerView?.let { list -> ActivityUtils2.adjustView(list, 0) }
                it.footerLayout?.let { layout -> ActivityUtils2.adjustView(layout, 0) }
            }
            4 -> {
                val localPayload = payload as DiningSearchV14Fragment
                // Passes the search bar's action item and tracking list, null as the third
                // argument, and the config's auto-complete flag. Both bar fields become null when
                // searchBarData is null.
                localPayload.performSearch(
                    localPayload.searchBarData?.actionItemData,
                    localPayload.searchBarData?.trackingDataList,
                    null,
                    localPayload.searchConfig.enableAutoCompleteFlag
                )
            }
            5 -> {
                val localPayload = payload as ZPayDiningStatusFragment
                // The slide is measured from where the view sits now, so every run moves it up by
                // another spacing step, over 200 ms.
                val currentY = localPayload.statusView?.translationY ?: 0f
                localPayload.statusView?.visibility = View.VISIBLE
                localPayload.statusView?.animate()?.translationY(
                    currentY - ResourceUtils.getDimension(R.dimen.sushi_spacing_alone)
                )?.setDuration(200)?.setInterpolator(LinearInterpolator())?.start()
            }
            6 -> {
                val localPayload = payload as HCLobbyFragment
                // Animation starts only while the fragment is added and its activity is neither
                // finishing nor destroyed. A null animatedLayout returns from run() entirely.
                val fragment = localPayload.takeIf { it.isAdded }
                fragment?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    (localPayload.animatedLayout ?: return).let { layout ->
                        val animator = AnimatorUtil.createViewAnimator(layout, reverse = true)
                        // The listener is attached before start, so it sees the whole reversed
                        // animation.
                        animator.addListener(HCLobbyAnimatorListener(localPayload))
                        animator.start()
                    }
                }
            }
            7 -> {
                val localPayload = payload as ConfirmLocationRepo
                // Marks loading finished on this repository; case 8 does the same for the
                // save-address repository.
                localPayload.loadStateLiveData.value = LoadState.LOADED
            }
            8 -> {
                val localPayload = payload as SaveAddressRepo
                localPayload.loadStateLiveData.value = LoadState.LOADED
            }
            9 -> {
                val localPayload = payload as LocationMapFragment
                // The camera target's latitude and longitude are logged as strings, and then that
                // same target becomes the current location.
                LocationTrackerImpl.trackEvent(
                    "map_camera_change",
                    localPayload.map.cameraPosition.target.latitude.toString(),
                    localPayload.map.cameraPosition.target.longitude.toString()
                )
                localPayload.setCurrentLocation(ZLatLng(localPayload.map.cameraPosition.target))
            }
            10 -> {
                val localPayload = payload as FrameLayout
                localPayload.apply {
                    // Shifts the frame right by its own width, then hides it fully. The width is 0
                    // until the frame has been laid out, and in that case there is no shift.
                    translationX = width.toFloat()
                    visibility = View.GONE
                    alpha = 0f
                }
            }
            11 -> {
                val localPayload = payload as LocationSearchActivity
                val activity =
                    localPayload.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
                if (localPayload.binding.searchContainer.visibility == View.VISIBLE) {
                    activity.onBackPressed()
                }
                // BackPressIfVisibleRunnable is posted 500 ms later on the binding's root view,
                // whether or not a back press happened just above.
                com.zomato.ui.android.utils.ViewUtils.getRootView(localPayload.binding).postDelayed(
                    BackPressIfVisibleRunnable(
                        localPayload,
                        activity
                    ), 500
                )
            }
            12 -> {
                val localPayload = payload as TagInputLayout
                // Runs the tag input's click handling as if it had been tapped.
                localPayload.performClick()
            }
            13 -> {
                val it = payload as RemoteMessage

                // Track that the message reached the messaging service
                EventsTable.Builder().apply {
                    eventName = "NOTIFICATION_RECIEVED_IN_SERVICE"
                    // The message's data map is turned into JSON with the notifications module's
                    // Gson instance, so the logged event carries the whole data payload.
                    eventData = BaseGsonParser.getGson(NotificationsModule.getParserKey()).toJson(it.data)
                }.submit()

            }
            14 -> {
                val localPayload = payload as ZMenuImageView
                localPayload.setCallButtonShown(false)
            }
            15 -> {
                val localPayload = payload as RestaurantActivity
                localPayload.refreshPage()
            }
            16 -> {
                val localPayload = payload as BaseGalleryView
                localPayload.reset()
            }
            17 -> {
                val localPayload = payload as V2ImageTextSnippetType15
                // The play count counts from 0 when unset, so the first run stores 1.
                localPayload.snippetData?.imageContainer?.animationPlayedCurrentCount =
                    (localPayload.snippetData?.imageContainer?.animationPlayedCurrentCount
                        ?: 0) + 1
                // The next position is the current position plus one, or 0 when no current
                // position is stored.
                val position =
                    localPayload.snippetData?.imageContainer?.animationCurrentImagePosition?.plus(1)
                        ?: 0
                val imagesContainer = localPayload.snippetData?.imageContainer?.images?.let { ListUtils2.getSafely(position, it) }
                // A null lookup makes playback wrap to the first image. For example, with three
                // images and current position 2, position 3 yields nothing, so image 0 is shown
                // with position 0.
                if (imagesContainer != null) {
                    localPayload.showImage(imagesContainer, position)
                } else {
                    localPayload.showImage(
                        localPayload.snippetData?.imageContainer?.images?.let {
                            ListUtils2.getSafely(0, it)
                        }, 0
                    )
                }
                // Called on every run, after the image has changed, whichever branch showed it.
                localPayload.scheduleNextAnimation()
            }
            18 -> {
                val localPayload = payload as ZV2ImageTextSnippetType19
                // Cases 18, 21, 23, 28, 2 and the default branch hand the payload to its own
                // class's static runPostedAction, which keeps that step's logic inside the class.
                ZV2ImageTextSnippetType19.runPostedAction(localPayload)
            }
            19 -> {
                val localPayload = payload as V2ImageTextSnippetType57
                // Sets the pressed state on the inner pressable view, not on the snippet itself as
                // the other press cases do.
                localPayload.pressableView.isPressed = true
            }
            20 -> {
                val localPayload = payload as ImageTimerSnippetType1
                localPayload.isPressed = true
            }
            21 -> {
                val localPayload = payload as ZInfoRailType13
                ZInfoRailType13.runPostedAction(localPayload)
            }
            22 -> {
                val localPayload = payload as OtpFieldSnippetType1
                val focusView = localPayload.focusView
                if (focusView != null) {
                    // Focus is requested first, so the keyboard opens for the field that now holds
                    // focus. SHOW_IMPLICIT marks the request as not coming directly from the user,
                    // and the system may decline it.
                    focusView.requestFocus()
                    val imm = focusView.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            23 -> {
                val localPayload = payload as RatingSnippetType1
                RatingSnippetType1.runPostedAction(localPayload)
            }
            24 -> {
                val localPayload = payload as ResCardType11CarouselView
                localPayload.isPressed = true
            }
            25 -> {
                val localPayload = payload as ZV2ResCardType13
                // The card is refreshed before its press animator starts. A null animator just
                // skips the animation.
                localPayload.refresh()
                localPayload.pressAnimator?.start()
            }
            26 -> {
                val localPayload = payload as ResCardType15CarouselView
                localPayload.isPressed = true
            }
            27 -> {
                val localPayload = payload as ZV2ResCardCarouselType3
                localPayload.isPressed = true
            }
            28 -> {
                val localPayload = payload as SnackbarSnippetType3
                SnackbarSnippetType3.runPostedAction(localPayload)
            }
            2 -> {
                val localPayload = payload as CallbackHelper
                CallbackHelper.runPostedAction(localPayload)
            }
            0 -> {
                val localPayload = payload as BaseMessageInputSnippet
                localPayload.dividerView?.visibility = View.GONE
            }
            1 -> {
                val localPayload = payload as ExpandableTextSnippet
                val showMoreButton = localPayload.showMoreView
                val lineCount = localPayload.textView.lineCount
                // lineCount stays 0 until the TextView has been laid out, so this check needs
                // layout done by the time it runs. Without a configured limit, 7 applies: 7 or
                // more lines show the show-more view, and 6 or fewer hide it.
                val maxLines = localPayload.bubbleData?.maxLines ?: 7

                if (lineCount >= maxLines) {
                    showMoreButton?.visibility = View.VISIBLE
                } else {
                    showMoreButton?.visibility = View.GONE
                }
            }
            else -> {
                // Reached for every caseId not matched above, including negative values and values
                // above 28.
                val localPayload = payload as TextBoxSnippet
                TextBoxSnippet.runPostedAction(localPayload)
            }
        }
    }
}
