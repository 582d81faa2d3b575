package com.library.zomato.ordering.fullScreenVideoType1.view

import androidx.fragment.app.Fragment

/** The full-screen video page. */
class FullScreenVideoPlayer0Fragment : Fragment()
