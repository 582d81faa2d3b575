package com.zomato.ui.lib.data.bottomsheet

import java.io.Serializable

/** A bottom sheet sent by the server: its title and text. */
data class GenericBottomSheetData(val title: String?, val subtitle: String?) : Serializable
