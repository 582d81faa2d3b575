package com.grofers.quickdelivery.ui.screens.cancelorder

/** Where the cancel-order screen's data comes from. */
class CancelOrderRepository
