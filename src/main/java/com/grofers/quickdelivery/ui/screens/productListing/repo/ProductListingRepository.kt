package com.grofers.quickdelivery.ui.screens.productListing.repo

/** Where the product listing's data comes from. */
class ProductListingRepository
