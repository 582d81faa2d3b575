package com.library.zomato.ordering.menucart.rv.data.customisation

/** A customisation group of the menu item sheet shown with an image. */
class MenuCustomisationGroupTemplateWithImage1Data(isEnabled: Boolean? = null) : MenuCustomisationGroupTemplate1Data(isEnabled)
