package com.zomato.ui.lib.utils.rv.viewrenderer

/** The payload of a row update that takes the focus off the row's text field. */
class ClearEditTextFocus
