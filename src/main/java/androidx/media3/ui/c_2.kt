/*
 * Applies each ValueAnimator frame to one target chosen by a, reading animatedValue as a Float or
 * an Int and writing it into a view property, a bottom sheet peek height or a polyline's points.
 * The listener keeps no state of its own, and every change lands on b. Hard casts throw
 * ClassCastException when b or the value type does not match the case. Cases 7 and 9 and the last
 * branch use safe casts instead and skip frames whose value is not a Float. The two polyline cases
 * treat the value as a percentage, so their animators need values from 0 to 100.
 */
package androidx.media3.ui

import android.animation.ValueAnimator
import android.view.View
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingSnippet
import com.calvizo.calvizoCommonsKit.base.gms.PolylineAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.grofers.quickdelivery.quickDeliveryCrystalPage.view.CrystalFragmentV2
import com.zomato.android.zcommons.aerobar.V2AeroBarItemViewWrapper
import com.zomato.crystal.data.RoutePolylineAnimator
import com.zomato.library.locations.search.recyclerview.data.PinnedInnerLocationItemView
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashIndicatorProvider
import com.zomato.ui.lib.organisms.snippets.headers.ZAnimatedImageTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPagerIndicatorView
import com.zomato.ui.lib.utils.ActivityUtils2

/**
 * Animator update listener whose behaviour is picked by [a]; [b] is the object being animated.
 */
class c_2(@JvmField val b: Any?, @JvmField val a: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) = Unit.apply { when (a) {
        0 -> {
            val spread = b as d_2
            // Stores the frame value in F, then calls invalidate so the next draw picks it up.
            spread.F = animation.animatedValue as Float
            spread.invalidate(spread.a)
        }

        1 -> {
            val changeBackgroundColor = b as AssistedBuyingSnippet
            // The Int is used directly as a packed color for the container background.
            val color = animation.animatedValue as Int
            changeBackgroundColor.container.setBackgroundColor(color)
        }

        2 -> {
            val polyLineAnimator = b as PolylineAnimator
            val polyLine = polyLineAnimator.basePolyline.points
            // Drop the leading share of points given by the animated percentage.
            val fromIndex = (0f.let { (animation.animatedValue as Int / 100f * polyLine.size).toInt() })
            val toIndex = 0
            // Example: 40 percent of 25 points gives 0.4*25=10, so indices 0 to 9 are cut; a value
            // above 100 pushes the end index past the size, and subList throws.
            val subList = polyLine.subList(toIndex, fromIndex)
            // Clearing the subList view removes that range from the list held in polyLine, which
            // is then assigned to the animated polyline.
            subList.clear()
            val scaledPolyLine = polyLine
            polyLineAnimator.animatedPolyline.points = scaledPolyLine
        }

        3 -> {
            val spread = b as com.google.android.exoplayer2.ui.f_2
            spread.F = animation.animatedValue as Float
            spread.invalidate(spread.a)
        }

        4 -> {
            val animationTarget = b as com.google.android.exoplayer2.ui.p
            animationTarget.b(animation.animatedValue as Float)
        }

        5 -> {
            val crystalFragmentV2 = b as CrystalFragmentV2
            // The safe call skips the frame while the fragment has no bottom sheet behavior.
            crystalFragmentV2.bottomSheetBehavior
                ?.setPeekHeight(animation.animatedValue as Int, false)
        }

        6 -> {
            val behavior = b as BottomSheetBehavior<View>
            // Passing false sets the peek height without its own animation, so the height follows
            // the animator frame by frame.
            behavior.setPeekHeight(animation.animatedValue as Int, false)
            // State 4 is BottomSheetBehavior.STATE_COLLAPSED, which keeps the sheet resting at the
            // new peek height on every frame.
            behavior.state = 4
        }

        7 -> {
            val parent = b as V2AeroBarItemViewWrapper
            // A value that is not a Float leaves translationX unchanged for that frame.
            val animatedValue = animation.animatedValue as? Float
            animatedValue?.let { parent.translationX = it }
        }

        8 -> {
            val ppb = b as RoutePolylineAnimator
            val polyLine = ppb.basePolyline.points
            // Drop the leading share of points given by the animated percentage.
            val fromIndex = (0f.let { (animation.animatedValue as Int / 100f * polyLine.size).toInt() })
            val toIndex = 0
            // Same percentage-based trimming as case 2, here applied to a RoutePolylineAnimator.
            val subList = polyLine.subList(toIndex, fromIndex)
            subList.clear()
            val scaledPolyLine = polyLine
            ppb.animatedPolyline.points = scaledPolyLine
        }

        9 -> {
            // b may be null, and then each frame is ignored.
            val view = b as PinnedInnerLocationItemView?
            val animatedValue = animation.animatedValue as? Float
            animatedValue?.let { view?.translationY = it }
        }

        10 -> {
            val type1 = b as ZAnimatedImageTextSnippetType1
            val progress = animation.animatedValue as Int
            // The Int progress and the animated view go to ActivityUtils2.applyAnimatedValue,
            // which applies the change.
            ActivityUtils2.applyAnimatedValue(type1.animatedView, progress)
        }

        11 -> {
            val textType4 = b as ZInputTextType4
            textType4.layoutParams.height = animation.animatedValue as Int
            // requestLayout is needed so the new height is measured and takes effect on screen.
            textType4.requestLayout()
        }

        else -> {
            val bll = b as ViewPagerIndicatorView
            val animatedValue = animation.animatedValue as? Float
            animatedValue?.let { floatValue ->
                (bll.indicatorProvider as? AnimatedDotDashIndicatorProvider)?.animationProgress = floatValue
                // invalidate runs for every Float frame, even when the provider is not an
                // AnimatedDotDashIndicatorProvider and its progress was not set.
                bll.invalidate()
            }
        }
    } }
}
