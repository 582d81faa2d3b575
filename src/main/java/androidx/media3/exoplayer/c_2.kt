/*
 * Runs one of four UI tasks, picked by the integer a, when executed as a Runnable. Each branch
 * casts c to the type it needs and treats b as its argument. The argument b is used as a focus
 * change code, a list position to scroll to, or a carousel position whose neighbours get their
 * images preloaded.
 */
package androidx.media3.exoplayer

import android.widget.ImageView
import androidx.media3.common.util.l_2
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.rv.RecyclerViewHelper
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ResCardCarouselView11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ResCardCarouselView15
import com.zomato.ui.lib.utils.ImagePreloadUtils
import com.zomato.zimageloader.ZImageLoader

class c_2(
    @JvmField val c: Any?,
    @JvmField val b: Int,
    @JvmField val a: Int
) : Runnable {

    /**
     * Reorders its arguments so that value becomes b and the helper becomes c.
     */
    constructor(value: Int, helper: RecyclerViewHelper?, opcode: Int) : this(helper, value, opcode)

    override fun run() {
        when (a) {
            // Reacts to the audio focus change code held in b
            0 -> {
                val holder = c as d_2.a_2
                val i = b
                val outer = holder.`this$0`

                // Code -1 calls b(-1) then a(); code 1 calls d(1) then b(1); any other code except
                // -2 and -3 calls l_2.g().
                if (i != -3 && i != -2) {
                    if (i != -1) {
                        if (i != 1) {
                            l_2.g()
                        } else {
                            outer.d(1)
                            outer.b(1)
                        }
                    } else {
                        outer.b(-1)
                        outer.a()
                    }
                } else {
                    // Code -2 always takes this path; -3 takes it only when outer.d?.a equals 1,
                    // otherwise it just calls d(3).
                    if (i == -2 || outer.d?.a == 1) {
                        outer.b(0)
                        outer.d(2)
                    } else {
                        outer.d(3)
                    }
                }
            }

            1 -> {
                val sheet = c as GenericFormBottomSheet
                // The sheet must be attached to a live activity, one that is not finishing or
                // destroyed, before it scrolls to position b.
                val fragment = if (sheet.isAdded) sheet else null
                val activity = fragment?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    sheet.getRecyclerView().layoutManager?.smoothScrollToPosition(sheet.getRecyclerView(), null, b)
                }
            }

            // Preloads the images of the carousel items next to position b
            2 -> {
                val carousel = c as ResCardCarouselView11
                // Example: b = 5 checks positions 4 and 6, each mapped through getDataIndex before
                // the lookup.
                val positions = arrayOf(b - 1, b + 1)
                for (i in positions) {
                    val data = carousel.carouselData
                    val mediaCarousel = data?.mediaCarousel
                    if (mediaCarousel != null) {
                        val itemData = ListUtils2.getItemAt(carousel.getDataIndex(i), mediaCarousel) as MediaSnippetType1Data?
                        val imageData = itemData?.mediaContent?.mediaData as? ImageData
                        if (imageData != null) {
                            ZImageLoader.preloadImage(imageData.url, 7, ImageView.ScaleType.FIT_CENTER, null)
                        }
                    }
                }
            }

            // Preloads the images of the carousel items next to position b
            else -> {
                val carousel = c as ResCardCarouselView15
                val positions = arrayOf(b - 1, b + 1)
                for (i in positions) {
                    val data = carousel.carouselData
                    val mediaCarousel = data?.mediaCarousel
                    if (mediaCarousel != null) {
                        // carouselData is read again on each pass, so the newest data is used for
                        // both neighbours.
                        val itemData = ListUtils2.getItemAt(carousel.getDataIndex(i), mediaCarousel) as MediaSnippetType1Data?
                        val imageData = itemData?.mediaContent?.mediaData as? ImageData
                        if (imageData != null) {
                            val baseData = carousel.carouselData
                            ImagePreloadUtils.preloadForVisibleCards(
                                imageData,
                                baseData?.visibleCards ?: 1.0F,
                                null
                            )
                            // The image is preloaded a second time by this general call after the
                            // visible-cards call.
                            ImagePreloadUtils.preload(imageData)
                        }
                    }
                }
            }
        }
    }
}
