package com.library.zomato.ordering.menucart.rv.data.quicknavstrip

/** A past order in the quick links strip. */
class QuickNavOrderItemData
