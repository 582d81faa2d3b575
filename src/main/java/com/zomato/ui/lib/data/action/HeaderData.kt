package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.button.ButtonData

/** A page header's buttons. */
class HeaderData(val buttonList: List<ButtonData>?)
