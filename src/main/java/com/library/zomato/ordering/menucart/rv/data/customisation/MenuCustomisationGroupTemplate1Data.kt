package com.library.zomato.ordering.menucart.rv.data.customisation

import java.io.Serializable

/** A customisation group of the menu item sheet. */
open class MenuCustomisationGroupTemplate1Data(val isEnabled: Boolean? = null) : Serializable
