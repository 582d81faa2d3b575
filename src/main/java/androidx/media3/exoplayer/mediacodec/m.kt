/*
 * Orders values in one of five ways, chosen by the integer a; each branch casts b and both
 * arguments to the types it expects, so a mismatched a and b throws ClassCastException on the
 * first compare. Case 0 ranks by a score that b computes, and cases 1 and 2 break ties with a
 * second comparison. Case 3 hands the decision to a two-argument function. Any other value orders
 * rectangles by their top-left corner for a staggered layout.
 */
package androidx.media3.exoplayer.mediacodec

import android.graphics.Rect
import com.google.firebase.firestore.core.DocumentViewChange
import com.google.firebase.firestore.core.x
import com.google.firebase.firestore.model.g_2
import com.google.firebase.firestore.util.Util
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredGridRvLayoutManager
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredLayoutHelper
import java.util.Comparator

/**
 * Comparator whose ordering is picked by [a]; [b] holds the object the ordering depends on.
 */
class m(@JvmField val b: Any, @JvmField val a: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?) = when (a) {
        0 -> {
            val f = b as MediaCodecUtil.f_2
            // Subtracting o1's score from o2's puts higher scores first: scores 5 and 9 give
            // 9-5=4, so o1 sorts after o2.
            f.f(o2) - f.f(o1)
        }

        1 -> {
            val thiz = b as x
            val change1 = o1 as DocumentViewChange
            val change2 = o2 as DocumentViewChange
            // The first key compares x.b of both changes; only a zero result falls through to the
            // comparator obtained from thiz.a_5.
            val comp = Util.d(x.b(change1), x.b(change2))
            if (comp != 0) {
                comp
            } else {
                thiz.a_5.a().compare(change1.b, change2.b)
            }
        }

        2 -> {
            val cmp = b as Comparator<Any?>
            val docDiff1 = o1 as g_2
            val docDiff2 = o2 as g_2
            // The supplied comparator decides first, and g_2.a only breaks its ties, so two
            // entries compare equal only when both comparators agree.
            val docDiffComp = cmp.compare(docDiff1, docDiff2)
            if (docDiffComp != 0) {
                docDiffComp
            } else {
                g_2.a.compare(docDiff1, docDiff2)
            }
        }

        3 -> {
            val f = b as Function2<Any?, Any?, Number>
            // toInt truncates the function's result, so a result of 0.7 becomes 0 and the two
            // arguments count as equal.
            f(o1, o2).toInt()
        }

        else -> {
            val imageBounds1 = o1 as Rect
            val imageBounds2 = o2 as Rect
            val (imageBounds1Top, imageBounds1Left) = imageBounds1.top to imageBounds1.left
            val (imageBounds2Top, imageBounds2Left) = imageBounds2.top to imageBounds2.left
            // b supplies the orientation that decides which coordinate is the primary key.
            val layoutHelper = b as StaggeredLayoutHelper
            // A rect that comes first along the layout's orientation sorts before the other; rects sharing top and left compare equal.
            val isBefore = when (layoutHelper.orientation) {
                StaggeredGridRvLayoutManager.Orientation.VERTICAL -> if (imageBounds1Top == imageBounds2Top) imageBounds1Left < imageBounds2Left else imageBounds1Top < imageBounds2Top
                StaggeredGridRvLayoutManager.Orientation.HORIZONTAL -> if (imageBounds1Left == imageBounds2Left) imageBounds1Top < imageBounds2Top else imageBounds1Left < imageBounds2Left
            }
            // Vertical example: tops 10 and 10 with lefts 5 and 20 give isBefore true and -1;
            // swapping the arguments gives false and, because the corners differ, 1.
            if (isBefore) -1 else if (imageBounds1Top == imageBounds2Top && imageBounds1Left == imageBounds2Left) 0 else 1
        }
    }
}
