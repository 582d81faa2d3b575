package com.grofers.quickdelivery.ui.screens.productListing.repo

/** Where the buy-more sheet's products come from. */
class ProductBuyMoreRepository
