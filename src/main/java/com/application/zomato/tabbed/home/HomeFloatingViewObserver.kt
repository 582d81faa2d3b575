/*
 * Serves as a LiveData observer for the home activity, with its role fixed by kind. Kind 0 opens a
 * web view for a URL string, kind 1 triggers a refresh, and kind 2 resolves an action item while
 * the activity is alive. Any other kind rebuilds the floating view. The rebuild clears the
 * floating container and binds a gold toggle, a button, or an image or Lottie animation, depending
 * on the data's type. It then positions the container at bottom centre or at the parent's end. The
 * toggle data and helper are written back onto the activity, and a lazily created toggle-state
 * observer is registered on it.
 */
package com.application.zomato.tabbed.home

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.application.zomato.bookmarks.views.snippets.viewholders.MultiActionClickListener
import com.application.zomato.red.RedWebView
import com.application.zomato.red.webview.WebViewIntentModel
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleHelper
import com.zomato.android.zcommons.search.goldtoggle.ToggleData
import com.zomato.android.zcommons.tabbed.data.Position
import com.zomato.android.zcommons.tabbed.data.TabFloatingViewData
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils

/**
 * Each onChanged call branches on kind, so one instance keeps the same role for its whole
 * lifetime.
 */
class HomeFloatingViewObserver(
    val activity: HomeActivity,
    val kind: Int
) : Observer<Any?> {
    /**
     * The same instance is reused every time ToggleData arrives. LiveData ignores a repeat observe
     * call for an observer already attached to the same owner, so repeated toggle updates do not
     * stack duplicate observers.
     */
    private val toggleStateObserver by lazy {
        HomeObserverAdapter(
            activity, 5
        )
    }

    override fun onChanged(t: Any?) {
        when (kind) {
            // A null value does nothing. A non-null string is wrapped in a WebViewIntentModel and
            // launched as a RedWebView.
            0 -> {
                (t as String?)?.let {
                    activity.startActivity(
                        RedWebView.newIntent(
                            activity,
                            WebViewIntentModel(
                                it
                            )
                        )
                    )
                }
            }
            1 -> {
                activity.onRefreshEvent()
            }
            // The action runs only while the activity is neither finishing nor destroyed, so
            // nothing is started from an activity that is going away. A null item is ignored.
            2 -> {
                val actionItemData = t as ActionItemData?
                if (!activity.isFinishing && !activity.isDestroyed) {
                    actionItemData?.let {
                        CrystalActionUtils.handleActionItem(
                            it,
                            activity,
                            flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                        )
                    }
                }
            }
            else -> {
                // The value may be null, so this is nullable inside the block, and every read
                // below goes through a safe call.
                with(t as TabFloatingViewData?) {

                    with(activity.getBinding().floatingViewContainer) {
                        // Clearing the container and hiding it first means each update replaces
                        // the previous floating view. Only the ButtonData and ImageData branches
                        // make it visible again, so ToggleData or null data leaves it hidden and
                        // empty.
                        removeAllViews()

                        setVisibility(View.GONE)
                    }

                    // If the value or its floatingViewData is null, no branch of the when matches.
                    // Only the positioning step at the end still runs.
                    val floatingViewData = this?.floatingViewData

                    when (floatingViewData) {
                        is ToggleData -> {
                            // The toggle data and the new helper are stored on the activity, so
                            // other activity code can reach the current toggle. A fresh helper is
                            // built on each update and bound to the gold toggle container, not the
                            // floating container.
                            activity.goldToggleData = floatingViewData
                            val goldToggleHelper = GoldToggleHelper(
                                activity.getBinding().goldToggleContainer.root
                            )
                            activity.goldToggleHelper = goldToggleHelper
                            goldToggleHelper.bind(
                                floatingViewData,
                                ToggleStateListener(
                                    0,
                                    floatingViewData,
                                    activity
                                )
                            )

                            // Registered after binding, so toggle state changes published by the
                            // activity reach the shared lazily created observer.
                            activity.getToggleStateLiveData().observe(activity,
                                toggleStateObserver
                            )
                        }

                        is ButtonData -> {
                            // The button sizes itself to its content inside the FrameLayout
                            // container.
                            activity.getBinding().floatingViewContainer.visibility = View.VISIBLE

                            ZButton(
                                activity
                            ).apply {
                                layoutParams = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // The button is styled from the data with a zero dimension
                                // resource as the second argument. Taps go to a
                                // MultiActionClickListener built with kind 4 and the same data.
                                setButtonData(floatingViewData, R.dimen.dimen_0)
                                setOnClickListener(
                                    MultiActionClickListener(
                                        4,
                                        activity,
                                        floatingViewData
                                    )
                                )
                            }.also { activity.getBinding().floatingViewContainer.addView(it) }
                        }

                        is ImageData -> {
                            activity.getBinding().floatingViewContainer.visibility = View.VISIBLE

                            // Data with animationData gets a Lottie view. Data without it falls
                            // through to the rounded image view below.
                            floatingViewData.animationData?.let {
                                ZLottieAnimationView(activity).apply {
                                    layoutParams = FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    // Explicit sizing applies only when the animation URL is
                                    // non-empty; otherwise the view keeps wrap_content.
                                    // setAnimationData is still called in both cases.
                                    floatingViewData.animationData?.url?.takeIf { it.isNotEmpty() }?.let {
                                        // Height comes from animationData.height converted from
                                        // dp, or from the size_52 dimension when no height is
                                        // given.
                                        val height =
                                            floatingViewData.animationData?.height?.toInt()?.let {
                                                ViewUtils.dpToPx(it)
                                            } ?: ViewUtils.dimenToPx(R.dimen.size_52, context)
                                        // Twice the border width is subtracted from the height.
                                        // For example, a height of 52 px with a border width of 2
                                        // gives 48.
                                        val width =
                                            height - ((floatingViewData.border?.width?.times(2))?.toInt()
                                                ?: 0)
                                        layoutParams = layoutParams.apply {
                                            // Width is the border-adjusted value times the aspect
                                            // ratio, defaulting to 2.15, and height is the
                                            // border-adjusted value itself. With 48, the view
                                            // becomes 103 by 48 (48 × 2.15 = 103.2, truncated).
                                            this.width = (width *
                                                    (floatingViewData.aspectRatio ?: 2.15f)).toInt()
                                            this.height = width
                                        }
                                        requestLayout()
                                    }
                                    // Clicks on the animation go to an ImageClickListener, while
                                    // the static image path below uses an ActionClickListener.
                                    setAnimationData(it)
                                    setOnClickListener(
                                        ImageClickListener(
                                            activity,
                                            floatingViewData
                                        )
                                    )
                                    // Only an image type named exactly "ROUNDED" gets corner
                                    // radius and elevation; any other or missing type keeps square
                                    // corners and no elevation.
                                    if (floatingViewData.type?.name == "ROUNDED") {
                                        ViewUtils.setCornerRadius(
                                            ResourceUtils.getDimension(R.dimen.sushi_spacing_extra),
                                            0,
                                            this
                                        )
                                        elevation = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
                                    }
                                    // View.setForeground exists only from API 23 (M), so older
                                    // devices get no ripple overlay.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        foreground = AppCompatResources.getDrawable(
                                            context,
                                            R.drawable.feedback_ripple_white_overlay
                                        )
                                    }
                                }.also {
                                    activity.getBinding().floatingViewContainer.addView(it)
                                }
                            } ?: run {
                                // Used when there is no animationData.
                                ZRoundedImageView(activity).apply {
                                    layoutParams = FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    // Uses the same 2.15 aspect ratio and size_52 fallback as the
                                    // animation path, then applies the data's image styling with
                                    // no extra argument.
                                    ViewUtils.setImageData(
                                        this,
                                        floatingViewData,
                                        2.15f,
                                        R.dimen.size_52
                                    )
                                    ViewUtils.applyImageStyling(
                                        this,
                                        floatingViewData,
                                        null
                                    )
                                    setOnClickListener(
                                        ActionClickListener(
                                            floatingViewData,
                                            activity,
                                            1
                                        )
                                    )
                                    if (floatingViewData.type?.name == "ROUNDED") {
                                        ViewUtils.setCornerRadius(
                                            ResourceUtils.getDimension(R.dimen.sushi_spacing_extra),
                                            0,
                                            this
                                        )
                                        elevation = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
                                    }

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        foreground = AppCompatResources.getDrawable(
                                            context,
                                            R.drawable.feedback_ripple_white_overlay
                                        )
                                    }
                                }.also {
                                    activity.getBinding().floatingViewContainer.addView(it)
                                }
                            }
                            // An impression is tracked for every ImageData bind, on both the
                            // animation and image paths. The data is cast to TrackingData for
                            // this.
                            TrackingManager.provider?.getTrackingProvider()?.trackImpression(
                                floatingViewData as TrackingData
                            )
                        }
                    }

                    when {
                        // The container's RelativeLayout params are reused across updates, so each
                        // branch removes the other branch's rule. Without that, a switch between
                        // positions would leave both end alignment and horizontal centring
                        // applied.
                        this?.config?.position != null && this?.config?.position == Position.BOTTOM_CENTER.type -> {
                            activity.getBinding().floatingViewContainer.layoutParams = (activity.getBinding().floatingViewContainer.layoutParams as? RelativeLayout.LayoutParams)
                                ?.apply {
                                    removeRule(RelativeLayout.ALIGN_PARENT_END)
                                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                                }
                        }
                        else -> {
                            // Any position other than bottom centre, including null config or null
                            // data, aligns the container to the parent's end.
                            activity.getBinding().floatingViewContainer.layoutParams = (activity.getBinding().floatingViewContainer.layoutParams as? RelativeLayout.LayoutParams)
                                ?.apply {
                                    addRule(RelativeLayout.ALIGN_PARENT_END)
                                    removeRule(RelativeLayout.CENTER_HORIZONTAL)
                                }
                        }
                    }
                }
            }
        }
    }
}
