package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.nitro.menu.MenuButton

/** The full-page dish view's review page; its checkout button follows the cart. */
class EDVReviewFragment : BaseEDVFragment() {
    var menuButton: MenuButton? = null
}
