package com.zomato.dining.trBookingFlowV2

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The table-booking page's bottom button. */
class BottomContainerData(val buttonData: ButtonData?)
