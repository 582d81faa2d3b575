package com.library.zomato.ordering.dine.tableReview.domain

import androidx.lifecycle.ViewModel

/** The table review page's state; [onPaymentSuccess] runs once the table's bill is paid. */
class DineTableReviewViewModelImpl(val onPaymentSuccess: () -> Unit) : ViewModel()
