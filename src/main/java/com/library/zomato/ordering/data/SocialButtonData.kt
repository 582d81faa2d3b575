package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.IconData

/** A social button of the menu (share...): its look when on. */
class SocialButtonData(val buttonConfig: ButtonConfig? = null) {
    class ButtonConfig(val buttonStateON: ButtonState? = null)

    class ButtonState(val icon: IconData? = null)
}
