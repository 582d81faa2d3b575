package com.zomato.android.zmediakit.photos.photos.view

import androidx.fragment.app.Fragment

/** Shows a captured photo or video before it is used. */
class MediaPreviewFragment : Fragment()
