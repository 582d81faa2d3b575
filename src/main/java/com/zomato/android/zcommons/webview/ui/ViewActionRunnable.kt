/*
 * Runs one deferred UI or state action against an object given at construction, chosen by an
 * integer code, so the work can be handed to View.post, a Handler or any other Runnable consumer.
 * The constructor stores the target and the code, and run() casts the target to the type that code
 * expects before doing a single step. Steps include starting an animator, hiding a view, setting
 * or posting a LiveData value, or forwarding to a class's static runPendingUpdate helper. Each
 * code must be paired with a target of the matching type, because a mismatch makes the cast throw
 * ClassCastException when run() executes.
 */
package com.zomato.android.zcommons.webview.ui

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import com.application.zomato.R
import com.application.zomato.tabbed.fragment.UnlockButtonUpdateListener
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboTable
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.ViewPostRunnable
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.android.zmediakit.photos.photos.view.PhotoViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.commons.network.LoadState
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.gamification.handcricket.gameplay.HCMultiPlayRepo
import com.zomato.gamification.trivia.quiz.TriviaQuizPresenter
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.search.recyclerview.views.SearchRecyclerViewHelper
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.RestaurantActivity
import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.atom.UnlockButtonAnimatorListener
import com.zomato.ui.lib.atom.ZUnlockButton
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView
import com.zomato.ui.lib.organisms.snippets.accordion.type12.AccordionType12View
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippet
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.ZTagLayout6
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextType17View
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextType24View
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ZImageTextSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.ImageTextV2Type67View
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetType4View
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPagerIndicatorView
import kotlin.math.max

/**
 * target is typed Any so that one class can serve many unrelated types, and actionId picks the
 * branch in run(); any code outside 0 to 28 falls to the ViewPagerIndicatorView branch.
 */
class ViewActionRunnable(@JvmField val target: Any, @JvmField val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            // Grants only the audio-capture resource of the fragment's pending WebView permission
            // request, and does nothing if permissionRequest is null.
            0 -> (target as ZPLWebFragment).permissionRequest?.grant(arrayOf("android.webkit.resource.AUDIO_CAPTURE"))
            1 -> (target as ZStoryFragmentType1).progressAnimator?.start()
            2 -> (target as PhotoViewHolder).imageView?.visibility = View.GONE
            3 -> (target as BaseMessageInputSnippet).isBusy = false
            4 -> {
                val fragment = target as CrystalFragmentV2
                // Both spacings are null when the fragment has no context, and they then count as
                // 0 in the widths below.
                val spacingMini = fragment.context?.let { ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, it) }
                val spacingBase = fragment.context?.let { ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, it) }
                // measuredWidth is 0 until a measure pass has run, and a missing icon view
                // contributes 0. For example, a 48 px left icon with a 4 px mini spacing gives 52,
                // and 80 px of right icons with 16 px base and 4 px mini spacing give 100, so both
                // sides are padded by 100.
                val startWidth = fragment.leftIconView?.let { it.measuredWidth + (spacingMini ?: 0) } ?: 0
                val endWidth = fragment.rightIconsView?.let { it.measuredWidth + (spacingBase ?: 0) + (spacingMini ?: 0) } ?: 0
                // Keep the title centred by padding both sides with the wider of the two icon areas
                val horizontalPadding = max(startWidth, endWidth)
                fragment.headerTitleView?.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                // Only layout params that are MarginLayoutParams get the margins, and they are
                // changed in place without requestLayout, so they apply on the container's next
                // layout pass.
                fragment.headerTitleContainer?.let { (it.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(horizontalPadding, 0, horizontalPadding, 0) }
            }
            5 -> {
                val repo = target as HCMultiPlayRepo
                // postValue is asynchronous, so observers receive this re-sent latest state on a
                // later main-thread pass rather than before refresh() starts.
                repo.stateLiveData.postValue(repo.latestState.value)
                repo.refresh()
            }
            6 -> {
                val presenter = target as TriviaQuizPresenter
                val builder = JumboTable.Builder()
                // The analytics event is logged with a fixed name and source before the quiz is
                // switched into its low-internet state.
                builder.eventName = "trivia_low_internet_config_shown"
                builder.source = "lic_source_player_error"
                Jumbo.logEvent(builder.build())
                // When quizProgressData is null, the flag is not set, but setData is still called
                // with null.
                presenter.quizProgressData?.shouldShowLowInternetConfig = true
                presenter.setData(presenter.quizProgressData)
            }
            // Assigning value sets LiveData synchronously, so unlike the postValue in code 5 it
            // must run on the main thread.
            7 -> (target as ConfirmLocationRepo).loadStateLiveData.value = LoadState.LOADED
            8 -> SearchRecyclerViewHelper.runPendingUpdate(target as SearchRecyclerViewHelper)
            // findViewById returns null when no shimmer with this id is in the activity's layout,
            // and then nothing is hidden.
            9 -> (target as RestaurantActivity).findViewById<ShimmerView>(R.id.res_shimmer_layout)?.visibility = View.GONE
            10 -> {
                val pillView = target as HorizontalPillView
                // The nested post is queued only while the view is attached to a window.
                if (pillView.isAttachedToWindow) {
                    pillView.post(ViewPostRunnable(pillView, 3))
                }
            }
            11 -> {
                val layout = target as ExpandablePageLayout
                // This layout's page state is updated only when no page layout is currently
                // active.
                if (ExpandablePageLayout.activePageLayout == null) {
                    ExpandablePageLayout.updatePageState(layout, false)
                }
            }
            12 -> {
                val button = target as ZUnlockButton
                // Swaps the locked icon and text for the unlocked ones and hides the progress view
                // before the width animation starts.
                button.binding.lockedIcon.visibility = View.GONE
                val binding = button.binding
                binding.lockedText.visibility = View.GONE
                binding.unlockedIcon.visibility = View.VISIBLE
                binding.unlockedText.visibility = View.VISIBLE
                binding.progressView.visibility = View.GONE
                val expandingView = binding.expandingView
                // Animates expandingView from its current width to 80 dp over 500 ms. For example,
                // a 300 px view shrinks to 160 px if 80 dp converts to 160 px.
                val animator = ValueAnimator.ofInt(expandingView.width, ViewUtils2.dpToPx(80)).setDuration(500L)
                animator.interpolator = AccelerateDecelerateInterpolator()
                // Both listeners are attached before start(), so they see every animated value and
                // the animation's lifecycle callbacks.
                animator.addUpdateListener(UnlockButtonUpdateListener(button, 6))
                animator.addListener(UnlockButtonAnimatorListener(button))
                animator.start()
            }
            // Like codes 8, 14, 15, 17, 20, 22 and 26, this defers to the class's static
            // runPendingUpdate and passes the instance.
            13 -> BaseGalleryView.runPendingUpdate(target as BaseGalleryView)
            14 -> AccordionType12View.runPendingUpdate(target as AccordionType12View)
            15 -> CrystalOfferSnippet.runPendingUpdate(target as CrystalOfferSnippet)
            16 -> {
                val snippet = target as DropdownSnippet
                snippet.textInputLayout?.let { inputLayout ->
                    val inputMethodManager = inputLayout.editText?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(snippet.textInputLayout?.editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            17 -> ZTagLayout5.runPendingUpdate(target as ZTagLayout5)
            18 -> (target as ZTagLayout6).updateLayout()
            19 -> {
                val view = target as ImageTextType17View
                // Copies the content view's current laid-out height onto this view's params, and
                // requestLayout then applies it.
                view.layoutParams.height = view.contentView.height
                view.requestLayout()
            }
            20 -> CarouselGalleryView.runPendingUpdate(target as CarouselGalleryView)
            21 -> {
                val holder = target as ImageTextType24View.ImageTextType24Holder
                // Forwards a click with the holder's data, and nothing happens when no interaction
                // listener is set.
                holder.interaction?.onSnippetClicked(holder.data)
            }
            22 -> ZImageTextSnippetType3.runPendingUpdate(target as ZImageTextSnippetType3)
            23 -> {
                val view = target as ZHorizontalListActionView
                view.interaction?.onHorizontalListActionClicked(view.data)
            }
            // Marks the view pressed, so state-dependent drawables switch to their pressed state.
            24 -> (target as ImageTextV2Type67View).isPressed = true
            25 -> (target as PopupWindow).dismiss()
            26 -> ZInputTextType4.runPendingUpdate(target as ZInputTextType4)
            27 -> {
                val view = target as PlanWidgetType4View
                view.contentView?.let { contentView ->
                    val measuredHeight = contentView.measuredHeight
                    view.overlayView?.let { overlayView ->
                        val layoutParams = overlayView.layoutParams
                        layoutParams?.height = measuredHeight
                        overlayView.layoutParams = layoutParams
                    }
                }
            }
            28 -> {
                val vm = target as VideoAllControlsType1VM
                // Only when auto-hide is enabled are the controls hidden, observers notified, and
                // alpha 0 reported to the listener if one exists.
                if (vm.autoHideControls) {
                    vm.setControlsVisibility(false)
                    vm.notifyControlsHidden()
                    vm.getControlsListener()?.onControlsAlphaChanged(0.0f)
                }
            }
            else -> {
                val indicator = target as ViewPagerIndicatorView
                // The corner radius is half the indicator's height, which gives rounded pill ends.
                // A height of 24 px gives 12, and integer division means 25 px also gives 12. When
                // the height is still 0, the large corner dimension is used instead.
                val dimension = indicator.resources.getDimension(R.dimen.sushi_corner_radius_large)
                val halfHeight = (indicator.height / 2).toFloat()
                ViewUtils2.applyBackground(if (halfHeight > 0.0f) halfHeight else dimension, indicator.bgColor, indicator)
            }
        }
    }
}
