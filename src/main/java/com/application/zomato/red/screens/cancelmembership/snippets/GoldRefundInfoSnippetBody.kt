package com.application.zomato.red.screens.cancelmembership.snippets

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The body of the membership refund info snippet: its button. */
class GoldRefundInfoSnippetBody(val button: ButtonData? = null) : Serializable
