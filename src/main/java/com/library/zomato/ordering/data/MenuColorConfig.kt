package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.ColorData

/** The menu's colours as the server sets them: the search sheet, the category list, the checkout bar and the page. */
class MenuColorConfig(
    val searchBottomSheetColorConfig: SearchBottomSheetColorConfig? = null,
    val fabSheetColorConfig: FabSheetColorConfig? = null,
    val checkoutViewColorConfig: CheckoutViewColorConfig? = null,
    val pageBgColor: ColorData? = null,
    val menuTabColorConfig: MenuTabColorConfig? = null,
)

/** The menu tabs' colours. */
class MenuTabColorConfig(val bgColor: ColorData? = null, val selectedColor: ColorData? = null)

/** The category list's colours. */
class FabSheetColorConfig(val bgColor: ColorData? = null)

/** The checkout bar's colour and its snackbar's. */
class CheckoutViewColorConfig(val bgColor: ColorData? = null, val snackbarColorConfig: SnackbarColorConfig? = null)

/** The checkout bar's snackbar colours: active, default and new states. */
class SnackbarColorConfig(
    val activeBgColor: ColorData? = null,
    val defaultBgColor: ColorData? = null,
    val activeTextColor: ColorData? = null,
    val defaultTextColor: ColorData? = null,
    val bgColor: ColorData? = null,
    val textColor: ColorData? = null,
)
