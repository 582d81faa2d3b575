package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartTip.data

import java.io.Serializable

/** The cart's tip: the total chosen (NaN when reset). */
class CartTipSnippetData(var total: Double = Double.NaN) : Serializable
