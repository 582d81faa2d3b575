package com.zomato.library.mediakit.reviews.writereview

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** The write-review page; work its clicks post runs on [handler]. */
class WriteReviewFragment : Fragment() {
    var handler: Handler? = Handler(Looper.getMainLooper())
}
