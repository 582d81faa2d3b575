package com.grofers.quickdelivery.ui.screens.productListing.repo

/** Where the age consent sheet's answer is kept. */
class AgeConsentRepository
