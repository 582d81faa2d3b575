package com.library.zomato.ordering.dine.tableReview.view

import androidx.fragment.app.Fragment

/** The dine-in table review page. */
class DineTableReviewFragment : Fragment()
