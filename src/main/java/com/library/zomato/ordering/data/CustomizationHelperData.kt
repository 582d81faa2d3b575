package com.library.zomato.ordering.data

/** What an item's customisation page opens with. */
class CustomizationHelperData
