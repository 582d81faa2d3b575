package com.zomato.ui.atomiclib.data.radiobutton.type5

/** A radio option of snippet type 5. */
class ZRadioButton5Data(val id: String?)
