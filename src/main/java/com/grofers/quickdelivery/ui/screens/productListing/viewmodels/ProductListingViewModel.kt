package com.grofers.quickdelivery.ui.screens.productListing.viewmodels

import androidx.lifecycle.ViewModel
import com.grofers.quickdelivery.ui.screens.productListing.repo.ProductListingRepository

/** The product listing's state, loaded through [repository]. */
class ProductListingViewModel(val repository: ProductListingRepository) : ViewModel()
