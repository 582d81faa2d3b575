package com.zomato.ui.atomiclib.data

import java.io.Serializable

/** A search bar sent by the server, with the icon at its end. */
class SearchBarData(val trailingIconData: IconData? = null) : Serializable
