package com.zomato.android.zcommons.genericHeaderFragmentComponents.data

import com.zomato.ui.atomiclib.data.button.ButtonData

/** A generic list page: its bottom container. */
class HomeListGenericResponse(val bottomContainer: ButtonData? = null)
