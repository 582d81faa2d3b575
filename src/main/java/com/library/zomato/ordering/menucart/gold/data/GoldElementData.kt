package com.library.zomato.ordering.menucart.gold.data

import com.zomato.ui.atomiclib.data.text.TextData

/** The membership element of the cart: its message and the state it is in. */
class GoldElementData(val messageData: TextData? = null, val stateData: GoldElementStateData? = null)

class GoldElementStateData(val stateData: GoldStateData? = null)

class GoldStateData(val snackBarData: GoldSnackBarData? = null, val cardData: GoldCardRVData? = null)

class GoldSnackBarData(val title: TextData? = null)
