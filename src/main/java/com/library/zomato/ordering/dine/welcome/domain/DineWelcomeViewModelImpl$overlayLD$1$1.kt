package com.library.zomato.ordering.dine.welcome.domain

/** The welcome overlay's retry: loads the page again. */
class `DineWelcomeViewModelImpl$overlayLD$1$1`(private val viewModel: DineWelcomeViewModelImpl) : () -> Unit {
    override fun invoke() = viewModel.fetchData()
}
