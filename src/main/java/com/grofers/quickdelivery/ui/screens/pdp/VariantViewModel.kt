package com.grofers.quickdelivery.ui.screens.pdp

import androidx.lifecycle.ViewModel
import com.grofers.quickdelivery.ui.screens.productListing.repo.ProductListingRepository

/** A product's variants, loaded through [repository]. */
class VariantViewModel(val repository: ProductListingRepository) : ViewModel()
