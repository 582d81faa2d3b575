/*
 * Routes clicks from many different snippets, view holders and fragments through one
 * View.OnClickListener, choosing the behaviour by the integer actionId fixed at construction. Each
 * branch casts target to the type that id expects, so pairing an id with the wrong kind of target
 * fails with a ClassCastException when the view is clicked. Most branches read the target's
 * currentData and pass it, or a click action taken from it, to the target's interaction callback;
 * several also report the click to a tracking provider. A few branches change view state directly:
 * they dismiss the scratch-card intro, select a tab or toggle password visibility. Any id outside
 * 0 to 28 is treated as a back press on a GiftCardLandingPageFragment.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1ViewHolder
import com.zomato.ui.lib.organisms.snippets.radiobutton.type8.RadioButtonType8ViewHolder
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioSnippetType9
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ResCardType14VideoViewModel
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardIntroAnimView
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardType1ViewHolder
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.ZTabSnippetItemViewType8
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetType2ViewHolder
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3ViewHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4
import com.zomato.ui.lib.organisms.snippets.ticket.type2.ZTicketSnippetType2
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineType1ViewHolder
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetType1VH
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoControlsViewHolder
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoAllControlsView1
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerType1ViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment

/**
 * Both fields are public JVM fields and are read on every click, so target must stay the instance
 * whose state the chosen branch inspects.
 */
class PlanWidgetType2ClickListener(@JvmField val target: Any, @JvmField val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null or missing interaction or currentData on the target makes most branches do
        // nothing, or pass null on to the callback.
        when (actionId) {
            0 -> {
                val snippet = target as PlanWidgetSnippetType2
                // The callback fires only when the snippet currently holds data.
                snippet.currentData?.let { snippet.interaction?.onPlanWidgetSnippetType2ItemClicked(it) }
            }
            1 -> {
                val viewHolder = target as ProgressSnippetType1ViewHolder
                val progress = viewHolder.progressBar?.progress
                // The progress value is sent as a string under "var2", so progress 40 becomes
                // "40". When there is no progress bar an empty string is sent instead.
                val trackingParams = mutableMapOf("var2" to (progress?.toString() ?: ""))
                // Tracking runs before the interaction callback, and both receive rightButtonData
                // even when it is null.
                AtomicLibInit.provider?.getTrackingProvider()
                    ?.trackClick(viewHolder.currentData?.rightButtonData, extras = trackingParams)
                viewHolder.interaction?.onProgressSnippetType1RightButtonClicked(viewHolder.currentData?.rightButtonData)
            }
            2 -> {
                val viewHolder = target as RadioButtonType8ViewHolder
                // Because the check is "!= false", null data or a null flag still forwards the
                // click. Only an explicit false suppresses it.
                if (viewHolder.currentData?.shouldShowRadioButton != false) {
                    // Calling performClick hands the click to the radio button, so its own
                    // listener handles the selection.
                    viewHolder.radioButtonView?.performClick()
                }
            }
            3 -> {
                val snippet = target as ZRadioSnippetType9
                snippet.interaction?.onRadioButtonSnippet8TitleClicked(snippet.currentData)
            }
            4 -> {
                val card = target as ZV2RestaurantCardType10
                (card.interaction as? ZV2RestaurantCardType10.Interaction)
                    ?.onZV2RestaurantCardType10BottomButtonClicked(card.currentData?.bottomButton?.clickAction)
            }
            5 -> {
                val card = target as ZV2ResCardType12
                // The callback runs only when the subtitle button has a click action.
                card.currentData?.subtitleButtonData?.clickAction?.let {
                    card.interaction?.onZV2ResType12SubtitleClicked(it)
                }
            }
            6 -> {
                val card = target as ZV2ResCardType13
                card.interaction?.onZV2ResType13RightButtonClicked(card.currentData?.ratingContainerData?.clickAction)
            }
            7 -> {
                val videoView = target as ResCardType14VideoViewModel
                // The second argument is always null here, and the card's secondary click action
                // is passed as the third.
                videoView.interaction?.onRestaurantClick(videoView.currentData, null, videoView.currentData?.secondaryClickAction)
            }
            8 -> {
                val card = target as ZV2RestaurantCardType8
                card.interaction?.onV2ResCardType8Clicked(card.currentData?.clickAction)
            }
            9 -> {
                val animView = target as ScratchCardIntroAnimView
                // The animation is stopped and cancelled before the view is hidden. The listener
                // is told of the dismissal only after the view is already GONE.
                animView.clearAnimation()
                animView.animationHandler.cancelAnimation()
                animView.visibility = View.GONE
                animView.listener?.onIntroDismissed()
            }
            10 -> {
                val viewHolder = target as ScratchCardType1ViewHolder
                val interaction = viewHolder.interaction
                // A scratch card with its own click action is handled as such, otherwise as an image text click
                if (viewHolder.currentData?.clickAction != null && interaction != null) {
                    interaction.onScratchCardSnippetType1Clicked(viewHolder.currentData)
                    // Returning here keeps the fallback callback below from also firing, so each
                    // click reaches exactly one of the two interaction methods.
                    return
                }
                // This line is reached when the card has no click action or no interaction. In the
                // second case nothing happens.
                interaction?.onZV2ImageTextSnippetType40Clicked(viewHolder.clickSource, viewHolder.currentData?.data)
            }
            11 -> {
                val tabView = target as ZTabSnippetItemViewType8
                // A null selection state counts as unselected. Clicking an already selected tab
                // neither reselects it nor calls onTabSelected again.
                if (tabView.currentData?.isSelected != true) {
                    tabView.setItemSelected(true)
                    tabView.interaction?.onTabSelected(tabView.currentData)
                }
            }
            12 -> {
                val viewHolder = target as TabularSnippetType2ViewHolder
                // The item is looked up by taking index 1 of the items list and then index 2
                // inside that result.
                viewHolder.interaction?.let { interaction ->
                    val item = viewHolder.currentData?.items
                        ?.let { ListUtils2.getItemAt(1, it) }
                        ?.let { ListUtils2.getItemAt(2, it) }
                    // If any lookup step yields null, the callback receives null.
                    interaction.onMultiImageClicked(item?.actionItemData)
                }
                // Tracking is independent of the interaction, so the same lookup is repeated here
                // and the click is tracked even when no interaction is set.
                TrackingManager.provider?.getTrackingProvider()?.let { tracker ->
                    val item = viewHolder.currentData?.items
                        ?.let { ListUtils2.getItemAt(1, it) }
                        ?.let { ListUtils2.getItemAt(2, it) }
                    tracker.trackClick(item)
                }
            }
            13 -> {
                val snippet = target as TextBoxSnippet
                // The click is forwarded only when the right button carries a click action.
                snippet.currentData?.rightButton?.clickAction?.let {
                    snippet.interaction?.handleClickAction(it)
                }
            }
            14 -> {
                val viewHolder = target as TextSnippetType3ViewHolder
                viewHolder.interaction?.onTextSnippetType3Click(viewHolder.currentData)
            }
            15 -> {
                val snippet = target as ZTextSnippetType15
                snippet.interaction?.onTextSnippetType15RightButtonClicked(snippet.currentData)
                val rightButtonData = snippet.currentData?.rightButtonData
                // Tracking happens after the callback. It is skipped when there is no right button
                // data or when that data disables click tracking.
                if (rightButtonData != null && !rightButtonData.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()
                        ?.trackClick(snippet.currentData?.rightButtonData)
                }
            }
            16 -> {
                val snippet = target as TextSnippetType16
                snippet.interaction?.onTextSnippetType16Clicked(snippet.currentData?.clickAction)
            }
            17 -> {
                val snippet = target as TextSnippetType4
                // This branch only tracks the click, using tracking data built from the top-right
                // button's tracking list. No interaction callback is made.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(
                    BaseTrackingData.fromTrackingDataList(snippet.currentData?.topRightButtonData?.trackingDataList)
                )
            }
            18 -> {
                val snippet = target as ZTicketSnippetType2
                snippet.interaction?.onZTicketSnippetType2BottomButtonClicked(snippet.currentData)
            }
            // All handling for this id lives in the view holder's own onItemClicked.
            19 -> { (target as TimelineType1ViewHolder).onItemClicked() }
            20 -> {
                val timeline = target as TimelineType3
                timeline.interaction?.onTimelineType3HeaderLongClicked(timeline.currentData)
            }
            21 -> {
                val viewHolder = target as TipsSnippetType1VH
                viewHolder.interaction?.onTipsSnippetType1ResetClick(viewHolder.currentData?.rightButtonData)
            }
            22 -> {
                val snippet = target as ZVideoTextSnippetType2
                // The seekbar listener comes from the snippet's view model and is null when there
                // is no view model.
                snippet.interaction?.onVideoTextSnippetClicked(snippet.currentData, snippet.viewModel?.seekbarListener)
            }
            // This line and the next two just forward the click to the target's view model, and do
            // nothing when the view model is null.
            23 -> { (target as ZVideoAllControlsView1).viewModel?.onPlayerViewClicked() }
            24 -> { (target as VideoControlsViewHolder).viewModel?.onControlsClicked() }
            25 -> { (target as ZVideoSelectiveControlsType2).viewModel?.onSelectiveControlsClicked() }
            26 -> {
                val viewHolder = target as ViewPagerType1ViewHolder
                viewHolder.interaction?.onZViewPagerSnippetType1ItemClicked(viewHolder.currentData?.clickAction)
            }
            27 -> {
                val viewHolder = target as TitleVH
                // The title button callback fires only when the view holder has data.
                viewHolder.currentData?.let { viewHolder.interaction?.titleButtonClicked(it) }
            }
            28 -> {
                val fragment = target as GiftCardClaimFragment
                // isUpdatingVisibility stays true while the fields' transformation methods and the
                // toggle icon are changed, and is cleared once both are done.
                fragment.isUpdatingVisibility = true
                val inputFields = fragment.inputFields
                // The branch toggles on the current state. When the text is hidden, every input
                // field switches to plain text, otherwise every field switches to masked text. All
                // fields change together, so they always share one visibility state.
                if (fragment.isPasswordHidden) {
                    for (field in inputFields) {
                        field.editText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    }
                    // The flag is flipped to match the transformation just applied, so the next
                    // click takes the opposite branch.
                    fragment.isPasswordHidden = false
                    // The icon code differs between the two states, and both icons use the "theme"
                    // colour at shade "500".
                    ViewUtils2.setIconData(
                        fragment.visibilityToggleIcon,
                        ZIconData.fromIconData(IconData(code = "e844", color = ColorData("theme", "500")))
                    )
                } else {
                    for (field in inputFields) {
                        field.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    fragment.isPasswordHidden = true
                    ViewUtils2.setIconData(
                        fragment.visibilityToggleIcon,
                        ZIconData.fromIconData(IconData(code = "e843", color = ColorData("theme", "500")))
                    )
                }
                // The flag is cleared only after both the fields and the icon reflect the new
                // state.
                fragment.isUpdatingVisibility = false
            }
            else -> { (target as GiftCardLandingPageFragment).activity?.onBackPressed() }
        }
    }
}
