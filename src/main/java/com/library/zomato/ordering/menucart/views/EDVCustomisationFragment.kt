package com.library.zomato.ordering.menucart.views

/** The full-page dish view's customisation pages; [selectedIndex] is the page shown. */
class EDVCustomisationFragment : BaseEDVFragment() {
    var selectedIndex = 0
}
