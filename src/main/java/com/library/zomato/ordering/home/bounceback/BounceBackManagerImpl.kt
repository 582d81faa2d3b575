package com.library.zomato.ordering.home.bounceback

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

/** Scrolls the home list back to an item after a bounce-back action, while its screen is in front. */
class BounceBackManagerImpl(val lifecycle: Lifecycle?, val recyclerView: RecyclerView?) {
    val handler: Handler? = recyclerView?.handler
}
