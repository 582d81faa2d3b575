package com.library.zomato.ordering.menucart.views

/** The menu's full-page dish view; leaving it with items picked asks whether to discard them. */
class EDVFragment : BaseEDVFragment()
