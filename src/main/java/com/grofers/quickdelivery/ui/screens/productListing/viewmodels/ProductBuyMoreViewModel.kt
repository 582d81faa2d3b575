package com.grofers.quickdelivery.ui.screens.productListing.viewmodels

import androidx.lifecycle.ViewModel
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.grofers.quickdelivery.ui.screens.productListing.repo.ProductBuyMoreRepository

/** The buy-more sheet's state, loaded through [repository]; its snippets' taps go to [interactionProvider]. */
class ProductBuyMoreViewModel(
    val repository: ProductBuyMoreRepository,
    val interactionProvider: CalvizoSnippetInteractionProvider,
    val flag: Boolean,
) : ViewModel()
