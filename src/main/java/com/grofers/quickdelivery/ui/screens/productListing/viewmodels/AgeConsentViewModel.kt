package com.grofers.quickdelivery.ui.screens.productListing.viewmodels

import androidx.lifecycle.ViewModel
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.grofers.quickdelivery.ui.screens.productListing.repo.AgeConsentRepository

/** The age consent sheet: its repository, where its snippets' taps are told, and whether it may be dismissed. */
class AgeConsentViewModel(
    val repository: AgeConsentRepository,
    val interactionProvider: CalvizoSnippetInteractionProvider,
    val isCancellable: Boolean
) : ViewModel()
