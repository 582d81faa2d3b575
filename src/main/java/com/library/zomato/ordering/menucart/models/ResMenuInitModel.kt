package com.library.zomato.ordering.menucart.models

/** What the restaurant page opens with: the restaurant and whether it opens on the menu or on dining. */
class ResMenuInitModel(val resId: Int? = null, val flow: Flow? = null) {
    enum class Flow { MENU, DINING }
}
