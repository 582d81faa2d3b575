package com.calvizo.calvizoCommonsKit.base.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The rider tip snippet's data: its button opens the tip cart. */
class RiderTipSnippetData(val bottomButton: ButtonData) : Serializable
