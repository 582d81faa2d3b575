/*
 * Full-screen video page holding one universal adapter, created with the fragment and kept for its
 * whole life.
 */
package com.library.zomato.ordering.fullScreenVideoType1.view

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import androidx.fragment.app.Fragment

/** The full-screen video page. */
class FullScreenVideoPlayer0Fragment : Fragment() {
    val adapter = UniversalAdapter()
}
