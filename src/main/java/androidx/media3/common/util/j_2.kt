/*
 * Runs one of several unrelated UI or listener tasks, picked by the integer a when the runnable is
 * executed. The fields c and d hold the objects each branch casts to its own type, and b is the
 * integer argument each branch reads in its own way. Because the casts are unchecked, a value of
 * the wrong type for the chosen branch fails only when run() executes.
 */
package androidx.media3.common.util

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.profileinstaller.f_2
import com.application.zomato.R
import com.application.zomato.routers.DeepLinkRouter
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.GameSnippetView
import com.zomato.library.mediakit.reviews.writereview.WriteReviewActivity
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.internal.Ref

class j_2(
    @JvmField val c: Any?,
    @JvmField val b: Int,
    @JvmField val d: Any?,
    @JvmField val a: Int
) : Runnable {

    /**
     * Reorders its arguments so that value becomes b and serializable becomes d.
     */
    constructor(group: ViewGroup?, serializable: Serializable?, value: Int, opcode: Int) :
        this(group, value, serializable, opcode)

    override fun run() {
        when (a) {
            // Invokes the action for every holder whose d flag is unset
            0 -> {
                val listenerData = c as CopyOnWriteArraySet<k_2.c_2<Any?>>
                val action = d as k_2.a_2<Any?>?
                for (listenerV2 in listenerData) {
                    if (!listenerV2.d) {
                        // A value of -1 in b skips the b.a call but still flags and notifies the
                        // holder.
                        if (b != -1) {
                            listenerV2.b.a(b)
                        }
                        // The flag is set before the action runs, so the holder is already marked
                        // when the action sees it.
                        listenerV2.c = true
                        // d must be non-null whenever the set holds an unflagged holder; an empty
                        // set runs nothing.
                        action!!.invoke(listenerV2.a)
                    }
                }
            }

            1 -> {
                val listener = c as f_2.c_2
                listener.a(b, d)
            }

            2 -> {
                val router = c as DeepLinkRouter
                val str = d as String?
                val intent = WriteReviewActivity.newIntent(router, b, 0.0, 0, str)
                router.openIntent(null, intent)
            }

            // Grows the child's hit area by b on every side
            3 -> {
                val child = c as View
                val parent = d as View
                val rect = Rect()
                child.getHitRect(rect)
                // Example: a hit rect of (10,10,50,50) with b = 8 becomes (2,2,58,58); a negative
                // b shrinks it instead.
                rect.top -= b
                rect.left -= b
                rect.bottom += b
                rect.right += b
                val touchDelegate = TouchDelegate(rect, child)
                // This replaces any delegate the parent already had, so one parent can extend only
                // one child this way.
                parent.touchDelegate = touchDelegate
            }

            // Scrolls to the midpoint of the offsets, shifted by b
            4 -> {
                val group = c as GameSnippetView
                val thumbX = d as Ref.ObjectRef<*>
                val scrollView = group.scrollView
                if (scrollView != null) {
                    scrollView.smoothScrollTo(
                        ((group.startOffset ?: 0) + (thumbX.element as Number).toInt() + (group.endOffset ?: 0)) / 2 + b,
                        0
                    )
                }
            }

            // Applies the tab height from the data to the snippet's layout params
            else -> {
                val zTabSnippet = c as ZTabSnippetType5
                val data = d as TabSnippetType5Data?
                val lp = zTabSnippet.getLayoutParams()
                if (lp is ViewGroup.MarginLayoutParams) {
                    var tabHeight: Int? = null
                    // A sub-tab height takes precedence over the main tab config height.
                    if (data?.subTabConfig != null && data.subTabConfig?.tabHeight != null) {
                        tabHeight = data.subTabConfig?.tabHeight
                    } else if (data?.tabConfig != null) {
                        tabHeight = data.tabConfig?.tabHeight
                    }

                    var marginOffset = b

                    // Only a wrap-content height on non-sticky data is replaced by a computed
                    // pixel height.
                    if (tabHeight == ViewGroup.LayoutParams.WRAP_CONTENT && data != null && data.isNonSticky()) {
                        val firstTab = zTabSnippet.getTabAt(0)
                        val firstTabHeight = firstTab?.view?.height ?: 0

                        val measuredHeight = zTabSnippet.getMeasuredHeight()
                        // Example: b = 0, first tab 48 px, measured height 56 px and mini spacing
                        // 4 px give 56+4 = 60.
                        marginOffset += Math.max(firstTabHeight, measuredHeight) +
                                zTabSnippet.getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                        tabHeight = marginOffset

                        // A zero total keeps the height at wrap content rather than collapsing the
                        // view.
                        if (marginOffset == 0) {
                            tabHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }

                    // With no configured height the fixed type-5 dimension is used.
                    val heightToApply = tabHeight ?:
                    zTabSnippet.getContext().getResources().getDimensionPixelOffset(R.dimen.tab_snippet_type_5_height)
                    lp.height = heightToApply
                    zTabSnippet.setLayoutParams(lp)
                }
            }
        }
    }
}
