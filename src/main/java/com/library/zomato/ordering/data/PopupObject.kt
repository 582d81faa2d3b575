package com.library.zomato.ordering.data

import java.io.Serializable

/** A confirmation popup sent by the server: its title and its two button labels. */
class PopupObject(val title: String? = null, val btnLabel: String? = null, val cancelBtnLabel: String? = null) : Serializable
