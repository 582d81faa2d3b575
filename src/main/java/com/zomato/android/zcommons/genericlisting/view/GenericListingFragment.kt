package com.zomato.android.zcommons.genericlisting.view

import androidx.fragment.app.Fragment

/** The generic listing page's content. */
class GenericListingFragment : Fragment()
