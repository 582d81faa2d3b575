package com.grofers.quickdelivery.ui.screens.cancelorder

import androidx.lifecycle.ViewModel

/** The cancel-order screen's state, loaded through [repository]. */
class CancelOrderViewModel(val repository: CancelOrderRepository) : ViewModel()
