/*
 * Holds several unrelated orderings behind one stateless comparator, chosen by the integer a; each
 * case casts both arguments to its own type and throws ClassCastException if they do not match.
 * There is no case 4, so an a of 4, like any other unlisted value, falls to the last branch and
 * compares order items by unit cost. Cases 1, 7, 8 and 9 sort in descending order by putting o2
 * first, while most of the others sort in ascending order.
 */
package androidx.media3.exoplayer.offline

import androidx.media3.common.Format
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.text.webvtt.b_2
import com.facebook.internal.instrument.errorreport.a_2
import com.google.android.exoplayer2.ui.SpannedToHtmlConverter
import com.google.firebase.firestore.core.FieldFilter
import com.library.zomato.ordering.data.OrderItem
import java.io.File
import java.util.Comparator

/**
 * Stateless comparator whose ordering is picked by [a].
 */
class g_2(@JvmField val a: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?) = when (a) {
        0 -> {
            val a1 = o1 as d_2
            val a2 = o2 as d_2
            a1.c.compareTo(a2.c)
        }

        // Higher h sorts first: values 720 and 1080 give 1080-720=360, so o1 sorts after o2.
        1 -> (o2 as Format).h - (o1 as Format).h
        // Cases 2 and 3 hold no logic of their own and leave the ordering to the static helpers e
        // and d.
        2 -> DefaultTrackSelector.g_2.e(o1 as DefaultTrackSelector.g_2, o2 as DefaultTrackSelector.g_2)
        3 -> DefaultTrackSelector.g_2.d(o1 as DefaultTrackSelector.g_2, o2 as DefaultTrackSelector.g_2)
        5 -> {
            val b1 = o1 as b_2
            val b2 = o2 as b_2
            b1.b.compareTo(b2.b)
        }

        6 -> {
            val a1 = o1 as a_2
            val a2 = o2 as a_2
            // Testing for null first keeps compareTo from ever being called on a null timestamp;
            // two nulls compare equal.
            val timestamp = a1.c
            val otherTimestamp = a2.c
            // Entries without a timestamp go first; otherwise newer timestamps go first.
            if (timestamp == null) (if (otherTimestamp == null) 0 else -1) else if (otherTimestamp == null) 1 else otherTimestamp.compareTo(timestamp)
        }

        7 -> (o2 as com.google.android.exoplayer2.Format).h - (o1 as com.google.android.exoplayer2.Format).h
        8 -> {
            val a1 = o1 as SpannedToHtmlConverter.b_2
            val a2 = o2 as SpannedToHtmlConverter.b_2
            // Ties on a fall through to c and then to d, each with a2 as the receiver, so all
            // three keys sort in descending order.
            val m = a2.a.compareTo(a1.a)
            if (m != 0) m else a2.c.compareTo(a1.c).let { if (it != 0) it else a2.d.compareTo(a1.d) }
        }

        9 -> {
            val a1 = o1 as File
            val a2 = o2 as File
            // The most recently modified file comes first; File.lastModified returns 0 for a
            // missing file or on an I/O error, so such files sort last.
            a2.lastModified().compareTo(a1.lastModified())
        }

        10 -> {
            val a1 = o1 as com.google.firebase.firestore.model.g_2
            val a2 = o2 as com.google.firebase.firestore.model.g_2
            // Ascending by the value each model returns from getKey.
            a1.getKey().compareTo(a2.getKey())
        }

        11 -> {
            val o1perator = o1 as FieldFilter
            val o2perator = o2 as FieldFilter
            // Ascending by the c value of each field filter.
            o1perator.c.compareTo(o2perator.c)
        }

        else -> {
            val module1 = o1 as OrderItem
            val module2 = o2 as OrderItem
            // Ascending by unit cost; any a not matched above, including 4, lands here.
            module1.getUnit_cost().compareTo(module2.getUnit_cost())
        }
    }
}
