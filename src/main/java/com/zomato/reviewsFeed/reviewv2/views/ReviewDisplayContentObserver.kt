/*
 * Binds LiveData values onto a ReviewDisplayFragment, with type picking the mode. Type 0 passes a
 * String title to the host activity. Any other type renders a ReviewAboutData into aboutContainer,
 * or hides it. One instance serves one mode, so each LiveData needs its own observer built with
 * the matching type.
 */
package com.zomato.reviewsFeed.reviewv2.views

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewAboutData
import com.zomato.reviewsFeed.review.display.listeners.ReviewDisplayListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ReviewDisplayContentObserver(
    val fragment: ReviewDisplayFragment,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                // updateTitle's argument is evaluated only when the activity is a
                // ReviewDisplayListener, so a null title throws only in that case.
                val text = o as String?
                (fragment.activity as? ReviewDisplayListener)?.updateTitle(text!!)
            }
            else -> {
                (o as ReviewAboutData?)?.let { data ->
                    fragment.aboutContainer?.apply {
                        visibility = View.VISIBLE
                        ViewUtils2.setGradientBackground(
                            this,
                            data.bgGradient,
                            R.color.sushi_teal_900,
                            GradientDrawable.Orientation.BL_TR,
                            cornerRadius = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base).toFloat()
                        )
                    }
                    val title = fragment.aboutContainer?.findViewById<ZTextView>(R.id.title)
                    val image = fragment.aboutContainer?.findViewById<ZRoundedImageView>(R.id.image)
                    title?.let { ViewUtils2.setTextData(it, ZTextData.create(22, data.title, colorRes = R.color.sushi_white)) }
                    image?.layoutParams?.let {
                        // A missing image or dimension gives -2, which is
                        // ViewGroup.LayoutParams.WRAP_CONTENT; for example, a width of 40 becomes
                        // dpToPx(40) pixels.
                        it.width = data.image?.width?.let { width -> ViewUtils2.dpToPx(width) } ?: -2
                        it.height = data.image?.height?.let { height -> ViewUtils2.dpToPx(height) } ?: -2
                        // Reassigning the params, rather than only mutating them, makes the view
                        // request a new layout at the new size.
                        image.layoutParams = it
                    }
                    image?.let {
                        ViewUtils2.setImageData(it, data.image, null)
                    }
                } ?: kotlin.run {
                    // A null value hides the about card.
                    fragment.aboutContainer?.visibility = View.GONE
                }
            }
        }
    }
}
