package com.calvizo.calvizoCommonsKit.databinding

/** The quick-delivery top part's binding, as the code that draws its background names it. */
typealias DeliveryBgBinding = CrystalTopFragmentBinding
