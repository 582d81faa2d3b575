package com.zomato.android.zcommons.genericHeaderFragmentComponents.data

import com.zomato.ui.atomiclib.data.button.ButtonData

/** A generic list page: its bottom container and bottom button. */
class HomeListGenericResponse(val bottomContainer: ButtonData? = null, val bottomButton: ButtonData? = null)
