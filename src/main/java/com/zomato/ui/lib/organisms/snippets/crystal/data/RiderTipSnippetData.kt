package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The rider-tip snippet: its button opens the tip cart. */
class RiderTipSnippetData(val bottomButton: ButtonData) : Serializable
