package com.zomato.crystal.data

/** The tracking page's delivery background: the shared kit's one. */
typealias DeliveryBgData = com.calvizo.calvizoCommonsKit.base.data.DeliveryBgData
