package com.library.zomato.ordering.menucart.rv.data.quicknavstrip

/** The second quick links strip. */
class V2QuickNavStripData : BaseQuickNavStripData()
