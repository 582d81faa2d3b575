package com.zomato.crystal.viewmodel

/** The view model of the order-tracking page's top part (map or image). */
interface CrystalTopViewModel
