package com.zomato.ui.atomiclib.utils.rv.data

/** A row that scrolls sideways through its items. */
class HorizontalRvData(val horizontalListItems: List<UniversalRvData>? = null) : UniversalRvData
