package com.library.zomato.ordering.menucart.rv.data.quicknavstrip

/** A strip of quick links over the menu. */
open class BaseQuickNavStripData
