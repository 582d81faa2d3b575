package com.zomato.ui.atomiclib.data.zbutton

/** What a button item is for, where the page treats it apart. */
enum class ZButtonItemDataIdentifier { OPEN_O2_MENU }
